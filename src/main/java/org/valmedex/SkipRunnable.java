package org.valmedex;

import android.view.View;
import android.widget.TextView;

import com.AdSplashActivity;

/** The skip countdown: shows the seconds left each second, then has the handler close the ad. */
public class SkipRunnable implements Runnable {
    static final int SECONDS = 5;
    final AdSplashActivity activity;

    public SkipRunnable(AdSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TextView skipText = AdSplashActivity.getSkipText(activity);
        // The seconds left are SECONDS minus the returned count. With 5, a count of 1 shows "4 s".
        int left = SECONDS - AdSplashActivity.incrementTickCount(activity);
        skipText.setVisibility(View.VISIBLE);
        if (left > 0) {
            skipText.setText(left + " s");
            // The runnable posts itself again every second until left reaches 0 or less.
            AdSplashActivity.getHandler(activity).postDelayed(this, 1000);
        } else {
            // Message 0 goes out once, at the end of the countdown, and the runnable is not posted
            // again.
            AdSplashActivity.getHandler(activity).sendEmptyMessage(0);
        }
    }
}
