package org.valmedex;

import android.view.View;

import com.daldavel.SplashActivity;

/** The welcome splash's native ad is drawn: its banner shows. */
public class SplashAdListener extends AdEventListener<AdUnit> {
    final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdUnit ad) {
        // Only this listener makes the banner visible. It never hides it.
        SplashActivity.getBannerLayout(activity).setVisibility(View.VISIBLE);
    }
}
