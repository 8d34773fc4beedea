/*
 * On a playback error, restores the ad the same way completion does: closing enabled, content and
 * close container visible, player hidden. The what, extra and reason values are not used.
 */
package org.valmedex;

import android.view.View;

class PlayerErrorCallback extends ErrorListener
{
	final HtmlAd mraid;
	final AdFrame adView;

	PlayerErrorCallback(HtmlAd mraid, AdFrame adView)
	{
		this.mraid = mraid;
		this.adView = adView;
	}
	
	@Override
	public void onPlaybackError(int what, int extra, String reason)
	{
		mraid.activity.setCloseEnabled(true);
		mraid.placement.getContentView().setVisibility(View.VISIBLE);
		
		if(mraid.placement.getCloseContainer() != null)
			mraid.placement.getCloseContainer().setVisibility(View.VISIBLE);
		
		adView.getView().setVisibility(View.GONE);
	}
}
