/*
 * Loaded callback that marks the video interstitial ready through notifyReady.
 */
package org.valmedex;

class ReadyListener extends OnLoadedCallback
{
	final VideoInterstitialBase ad;
	
	ReadyListener(VideoInterstitialBase ad)
	{
		this.ad = ad;
	}

	@Override
	public void onLoaded() 
	{ 
		ad.notifyReady(); 
	}
}
