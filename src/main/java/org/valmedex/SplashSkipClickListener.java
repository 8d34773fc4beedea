package org.valmedex;

import android.view.View;

import com.daldavel.SplashActivity;

/** Skip on the welcome splash: its loops stop and it leaves. */
public class SplashSkipClickListener implements View.OnClickListener {
    final SplashActivity activity;

    public SplashSkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The started flag is cleared before finish, so the splash loops see that they have
        // stopped.
        SplashActivity.setStarted(activity, false);
        activity.finish();
    }
}
