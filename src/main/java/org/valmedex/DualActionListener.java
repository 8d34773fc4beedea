package org.valmedex;

/**
 * A finished download of the video marks it ready; a failed one fails the ad.
 */
class DualActionListener extends DownloadCallback
{
	final VideoInterstitialBase ad;
	
	DualActionListener(VideoInterstitialBase ad)
	{
		this.ad = ad;
	}

	@Override
	public void onLoaded()
	{ 
		ad.notifyReady(); 
	}
	
	@Override
	public void onFailed()
	{ 
		ad.fail();
	}
}
