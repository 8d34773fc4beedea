/*
 * Failure callback that fails the video interstitial ad it was built for.
 */
package org.valmedex;

class FallbackListener extends OnFailureCallback
{
	final VideoInterstitialBase ad;

	FallbackListener(VideoInterstitialBase ad)
	{
		this.ad = ad;
	}

	@Override
	public void onFailure()
	{
		ad.fail();
	}	
}
