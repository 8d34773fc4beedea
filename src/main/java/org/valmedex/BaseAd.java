/*
 * Image ad whose load reads the creative URL from the props key ctv into an ImageAdView, shows the
 * ad once the image loads, and fails the ad on a load failure or any exception.
 */
package org.valmedex;

import org.json.JSONObject;

public abstract class BaseAd extends AdUnit
{
	protected ImageAdView frame;
	
	public BaseAd(String id, JSONObject props, JSONObject options) 
	{
		super(id, props, options);
		
		this.frame = new ImageAdView();
	}
	
	@Override
	public android.view.View getView()
	{
		return frame.getOverlay().getView();
	}

	@Override
	public void load()
	{
		try
		{
			frame.setUrl(props.getString("ctv"));
			frame.setFailureListener(new LoadFailedListener(this));
			frame.setLoadedListener(new LoadSuccessListener(this));
			frame.load();
		}
		catch(Exception exc)
		{
			fail();
		}
	}
}
