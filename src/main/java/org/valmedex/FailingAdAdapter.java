/*
 * Ad adapter that never loads anything. load wraps the callback for timing and tracking, reports
 * the request, then reports failure with code 1 at once, so stop has nothing to release.
 */
package org.valmedex;

import android.content.Context;

import java.util.Map;

/** Ad adapter whose load always reports a failure. */
public class FailingAdAdapter extends AdAdapter {

	@Override
	public void load(Context context, Map<String, Object> parameters, AdCallback<AdAdapter> cb) {
		this.context=context;
		this.config = AdUtils.getConfig(parameters);
		
		AdTimer timer = new AdTimer();
		String trackingId=AdUtils.getTrackingId(parameters);
		AdTracker tracker=AdUtils.createTracker(trackingId,this);
		
		// Wrapping before onRequested sends both the request and the failure through the timer and
		// tracker wrapper.
		cb=new CallbackWrapper(timer,tracker,cb);
		settings = AdUtils.getConfig(parameters);
		cb.onRequested(this);
		
		AdUtils.reportFailure(handler, cb, this, 1, "fake always fail!", null);
	}
	@Override
	public void stop() {

	}
	private Context context;
	private AdConfig settings;
	
	private static final Logger logger = LoggerFactory.getLogger(EncodedStrings.failingTag);

}
