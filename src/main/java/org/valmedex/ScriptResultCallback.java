/*
 * ValueCallback for the evaluateJavascript calls in triggerEvent; it ignores the returned value.
 */
package org.valmedex;

import android.webkit.ValueCallback;

class ScriptResultCallback implements ValueCallback<String>
{
	final HtmlAd mraid;

	ScriptResultCallback(HtmlAd mraid)
	{
		this.mraid = mraid;
	}

	@Override
	public void onReceiveValue(String value) 
	{
	}
}
