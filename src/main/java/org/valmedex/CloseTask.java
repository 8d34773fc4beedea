/*
 * Completion callback for a VAST ad that runs the ad's skip action, if one is set, when notified
 * of completion.
 */
package org.valmedex;

class CloseTask extends CompletedAction
{
	final VastAd controller;
	
	CloseTask(VastAd controller)
	{
		this.controller = controller;
	}

	@Override
	public void notifyCompletion()
	{
		if(controller.skipAction != null)
			controller.skipAction.onAction();
	}
}
