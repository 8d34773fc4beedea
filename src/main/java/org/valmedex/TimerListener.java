package org.valmedex;

/**
 * The click hook is used only to report a timeout to the ad.
 */
class TimerListener extends RefreshAction
{
	final VideoInterstitialBase ad;
	
	TimerListener(VideoInterstitialBase ad)
	{
		this.ad = ad;
	}
	
	@Override
	public void onClick()
	{
		ad.notifyTimeout();
	}
}
