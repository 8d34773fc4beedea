package org.valmedex;

import android.view.View;

import com.AdSplashActivity;

/**
 * Finishes the splash activity as soon as its close button is tapped.
 */
public class CloseClickListener implements View.OnClickListener {
    final AdSplashActivity activity;

    public CloseClickListener(AdSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
