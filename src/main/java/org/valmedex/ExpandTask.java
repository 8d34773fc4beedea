package org.valmedex;

/**
 * Disables closing the activity while the video player starts.
 */
class ExpandTask extends StartupCallback
{
	final HtmlAd mraid;

	ExpandTask(HtmlAd mraid)
	{
		this.mraid = mraid;
	}
	
	@Override
	public void onStart() 
	{
		mraid.activity.setCloseEnabled(false);
	}
}
