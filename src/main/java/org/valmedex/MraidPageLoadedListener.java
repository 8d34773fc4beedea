/*
 * Once the MRAID page loads, shows the placement, moves the state to default, fires ready and
 * schedules the auto-close timer.
 */
package org.valmedex;

import org.json.JSONArray;

class MraidPageLoadedListener implements PageLoadedListener
{
	final HtmlAd mraid;

	MraidPageLoadedListener(HtmlAd mraid) 
	{
		this.mraid = mraid;
	}

	@Override
	public void onPageLoaded()
	{ 
		mraid.placement.show(); 
		mraid.setState("default");
		mraid.triggerEvent("ready", new JSONArray());
		
		// Delays are in ms: xButtonAfter 2 with the default countdown gives a first close at 7000;
		// autoClose 5 gives 5000, which is not later, so it becomes 8000.
		int firstCloseDelay = mraid.props.optInt("xButtonAfter", 0) * 1000;
		int xCountdown = mraid.props.optInt("xButtonCountdown", 5) * 1000;
		firstCloseDelay += xCountdown;
		
		int maxCloseDelay = mraid.props.optInt("autoClose", 10) * 1000;

		if(maxCloseDelay <= firstCloseDelay)
			maxCloseDelay = firstCloseDelay + 1000;
		
		mraid.webView.postDelayed(mraid.closeTimeoutTask, maxCloseDelay);
	}
}
