/*
 * On a video click event, fires the VAST ad's completion action if one is set, then navigates to
 * the URL given at construction.
 */
package org.valmedex;

class DelayedNavigateTask extends VideoClickAction
{
	final VastAd controller;
	final String url;
	
	DelayedNavigateTask(VastAd controller, String url)
	{
		this.controller = controller;
		this.url = url;
	}
	
	@Override
	public void notifyEvent()
	{
		if(controller.completedAction != null)
			controller.completedAction.notifyCompletion();
		
		controller.navigate(url);
	}
}
