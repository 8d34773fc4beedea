package org.valmedex;

import com.AdSplashActivity;

/** The splash ad's time starts when it is drawn; without an ad the screen closes. */
public class AdLoadCallback extends AdEventListener<AdUnit> {
    final AdSplashActivity activity;

    public AdLoadCallback(AdSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdUnit ad) {
        // The splash start is stamped with the wall-clock time of the load callback.
        AdSplashActivity.setStartTime(activity, System.currentTimeMillis());
    }

    @Override
    public void onAdError(AdUnit ad, int code, String message, Object extra) {
        super.onAdError(ad, code, message, extra);
        // Every failure, including a placement with no usable source, closes the splash screen.
        activity.finish();
    }
}
