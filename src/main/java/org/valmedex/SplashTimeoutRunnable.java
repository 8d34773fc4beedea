package org.valmedex;

import com.daldavel.SplashActivity;

/** The welcome splash's time is up: its loops stop and it leaves. */
public class SplashTimeoutRunnable implements Runnable {
    final SplashActivity activity;

    public SplashTimeoutRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This follows the same order as skip: clear started first, then finish.
        SplashActivity.setStarted(activity, false);
        activity.finish();
    }
}
