/*
 * Startup callback that logs onAdShown with the VAST ad's event data when playback starts.
 */
package org.valmedex;

class ImpressionTask extends StartupCallback
{
	final VastAd controller;
	
	ImpressionTask(VastAd controller)
	{
		this.controller = controller;
	}
	
	@Override
	public void onStart()
	{
		AdAnalytics.getInstance().logEvent("onAdShown", controller.getEventData());
	}
}
