/*
 * When the video finishes, re-enables closing, shows the ad content and close container again, and
 * hides the player view, which stays attached to the root.
 */
package org.valmedex;

import android.view.View;

class PlayerCompletionTask extends CompletedAction
{
	final HtmlAd mraid;
	final AdFrame adView;
	
	PlayerCompletionTask(HtmlAd mraid, AdFrame adView)
	{
		this.mraid = mraid;
		this.adView = adView;
	}

	@Override
	public void notifyCompletion() 
	{
		mraid.activity.setCloseEnabled(true);
		mraid.placement.getContentView().setVisibility(View.VISIBLE);
		
		if(mraid.placement.getCloseContainer() != null)
			mraid.placement.getCloseContainer().setVisibility(View.VISIBLE);
		
		adView.getView().setVisibility(View.GONE);
	}
}
