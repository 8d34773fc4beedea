/*
 * Completion callback for a video interstitial: it runs the ad's skip action if one is set, then
 * completes the ad only if the ad reports itself completed.
 */
package org.valmedex;

class AfterShowListener extends CompletedAction
{
	final VideoInterstitialBase ad;
	
	AfterShowListener(VideoInterstitialBase ad)
	{
		this.ad = ad; 
	}

	@Override
	public void notifyCompletion() 
	{
		if(ad.skipAction != null)
			ad.skipAction.onAction();
		
		if(ad.isCompleted())
			ad.complete();
	}
}
