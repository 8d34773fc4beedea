/*
 * Loads and shows a StartApp interstitial. load wraps the callback with a timer and tracker and
 * arms the timer. It then checks two gates, which fail with codes 6 and 4. After that it starts
 * the StartApp load, with listeners that report the load result and video completion through the
 * wrapped callback. show displays the ad only when StartApp reports it ready.
 */
package org.valmedex;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Map;

/**
 * Startapp interstitial
 */
public class StartAppInterstitialAdapter extends InterstitialAdapter {
	
	@Override
	public void load(Context context, Map<String, Object> parameters,AdCallback<InterstitialAdapter> cb) {
		this.config = AdUtils.getConfig(parameters);
		AdTimer timer = new AdTimer();
		String trackingId=AdUtils.getTrackingId(parameters);
		AdTracker tracker=AdUtils.createTracker(trackingId,this);
		cb=new CallbackWrapper(timer,tracker,cb);
		
		timer.init(this, AdUtils.getTimeout(parameters), cb,logger);
		// show reports through this stored callback, so it is the wrapper rather than the caller's
		// original.
		this.callback=cb;
		if (!AdUtils.canLoad()){
			AdUtils.reportFailure(handler, cb, this, 6, EncodedStrings.notInitedMessage, EncodedStrings.notInitedMessage);
			return;
		}
		if (!AdSdk.isInitialized()){
			AdUtils.reportFailure(handler, cb, this, 4, "not inited", "not inited");
			return;
		}

		StartAppAd startAppAd=new StartAppAd(context);
		startAppAd.loadAd(AdSdk.getAdMode(AdUtils.getAdType(parameters)),new StartAppAdListener(this,cb));
		startAppAd.setVideoListener(new StartAppVideoListener(this,cb));
		
		cb.onRequested(this);
		timer.start();
		// ad is assigned only after loadAd is issued, so after a load stopped by either gate, show
		// finds ad null and does nothing.
		ad=startAppAd;
	}
	
	@Override
	public void show() {
		// reportShown runs right after showAd is called, not from StartAppDisplayListener.
		if (ad!=null && ad.isReady()){
			ad.showAd(new StartAppDisplayListener(this));
			AdUtils.reportShown(handler,callback,this);
		}
	}
	
	@Override
	public void stop() {
	}

	private StartAppAd ad;
	AdCallback<InterstitialAdapter> callback;
	private static final Logger logger = LoggerFactory.getLogger(EncodedStrings.interstitialTag);
}
