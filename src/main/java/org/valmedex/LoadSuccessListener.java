/*
 * Loaded callback that shows the image ad once its ImageAdView has loaded.
 */
package org.valmedex;

class LoadSuccessListener extends OnLoadedCallback
{
	final BaseAd ad;
	
	LoadSuccessListener(BaseAd ad)
	{
		this.ad = ad;
	}

	@Override
	public void onLoaded() 
	{
		ad.show();
	}
}
