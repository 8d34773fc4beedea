package org.valmedex;

/**
 * Ready is forwarded as ready. A close is reported to the ad as a failure, not a completion.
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
