package org.valmedex;

/**
 * Routes an image load failure to fail() on the owning ad.
 */
class LoadFailedListener extends OnFailureCallback
{
	final BaseAd loader;

	LoadFailedListener(BaseAd loader) 
	{
		this.loader = loader;
	}

	@Override
	public void onFailure() 
	{
		loader.fail();
	}
}
