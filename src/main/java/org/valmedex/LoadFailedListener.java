/*
 * Failure callback that fails the image ad whose ImageAdView could not load.
 */
package org.valmedex;

class LoadFailedListener extends OnFailureCallback
{
	final BaseAd ad;

	LoadFailedListener(BaseAd ad) 
	{
		this.ad = ad;
	}

	@Override
	public void onFailure() 
	{
		ad.fail();
	}
}
