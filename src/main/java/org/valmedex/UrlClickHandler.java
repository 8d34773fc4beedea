/*
 * Handles external URLs from the web view by firing click tracking and then navigating to the URL.
 */
package org.valmedex;

import android.util.Patterns;

class UrlClickHandler implements ExternalUrlListener
{
	final HtmlAd mraid;
	
	UrlClickHandler(HtmlAd mraid)
	{
		this.mraid = mraid;
	}
	
	@Override
	public void onExternalUrl(String url)
	{
		// For MRAID ads, a click on a well-formed web URL cancels the pending auto-close, so the
		// timer no longer closes the ad.
		if(mraid.isMraid == true)
		{
			if(Patterns.WEB_URL.matcher(url).matches())
				mraid.webView.removeCallbacks(mraid.closeTimeoutTask);
		}
		
		mraid.fireClickTracking();
		mraid.navigate(url);
	}
}
