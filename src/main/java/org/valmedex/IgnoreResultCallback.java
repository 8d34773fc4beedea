/*
 * ValueCallback used by notifyReady that drops the evaluated script's result.
 */
package org.valmedex;

import android.webkit.ValueCallback;

class IgnoreResultCallback implements ValueCallback<String>
{
	final HtmlAd mraid;
	
	IgnoreResultCallback(HtmlAd mraid)
	{
		this.mraid = mraid;
	}

	@Override
	public void onReceiveValue(String value)
	{
	}
}
