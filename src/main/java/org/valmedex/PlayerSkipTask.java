/*
 * On skip, restores the ad as completion does: closing enabled, content and close container
 * visible. It also releases the player before hiding its view.
 */
package org.valmedex;

import android.view.View;

class PlayerSkipTask extends SkipAction
{
	final HtmlAd mraid;
	final AdFrame adView;

	PlayerSkipTask(HtmlAd mraid, AdFrame adView)
	{
		this.mraid = mraid;
		this.adView = adView;
	}

	@Override
	public void onAction() 
	{
		mraid.activity.setCloseEnabled(true);
		mraid.placement.getContentView().setVisibility(View.VISIBLE);
		
		if(mraid.placement.getCloseContainer() != null)
			mraid.placement.getCloseContainer().setVisibility(View.VISIBLE);
		
		adView.release();
		adView.getView().setVisibility(View.GONE);
	}
}
