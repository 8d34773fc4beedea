package org.valmedex;

/**
 * Reports a tap on the end frame's image to the ad as its click.
 */
class FrameClickAction extends ImageClickAction
{
	final VideoInterstitialBase ad;
	
	FrameClickAction(VideoInterstitialBase ad)
	{
		this.ad = ad;
	}
	
	@Override
	public void onClick()
	{
		// Every tap is forwarded, so repeated taps each notify the ad.
		ad.notifyFrameClicked();
	}
}
