package org.valmedex;

import org.json.JSONObject;

public abstract class BaseAd extends AdUnit
{
	protected ImageAdView queue;
	
	public BaseAd(String id, JSONObject props, JSONObject options) 
	{
		super(id, props, options);
		
		this.queue = new ImageAdView();
	}
	
	/**
	 * Any exception here, including a missing "ctv" property, ends in fail(). A successful load
	 * calls show().
	 */
	@Override
	public void load()
	{
		try
		{
			queue.setUrl(props.getString("ctv"));
			queue.setFailureListener(new LoadFailedListener(this));
			queue.setLoadedListener(new LoadSuccessListener(this));
			queue.load();
		}
		catch(Exception exc)
		{
			fail();
		}
	}
}
