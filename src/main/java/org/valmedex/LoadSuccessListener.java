package org.valmedex;

/**
 * Shows the ad as soon as its image has finished loading.
 */
class LoadSuccessListener extends OnLoadedCallback
{
	final BaseAd loader;
	
	LoadSuccessListener(BaseAd loader)
	{
		this.loader = loader;
	}

	@Override
	public void onLoaded() 
	{
		loader.show();
	}
}
