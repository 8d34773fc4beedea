/*
 * Runnable that closes an HtmlAd; it is posted on the web view as the auto-close timer after the
 * MRAID page loads.
 */
package org.valmedex;

class CloseTimeoutTask implements Runnable
{
	final HtmlAd mraid;
	
	CloseTimeoutTask(HtmlAd mraid)
	{
		this.mraid = mraid;
	}

	@Override
	public void run() 
	{
		mraid.close();
	}		
}
