/*
 * When the video starts, disables closing the activity until a completion, error or skip callback
 * re-enables it.
 */
package org.valmedex;

class PlayerStartTask extends StartupCallback
{
	final HtmlAd mraid;

	PlayerStartTask(HtmlAd mraid)
	{
		this.mraid = mraid;
	}
	
	@Override
	public void onStart() 
	{
		mraid.activity.setCloseEnabled(false);
	}
}
