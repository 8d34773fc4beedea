package org.valmedex;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

/**
 * Hosts a full-screen ad: the ad manager starts it with the ad's key, it attaches the ad, and on
 * destroy it reports the close.
 */
public class AdActivity extends Activity {
    static final String EXTRA_AD = "ad";
    AdUnit ad;
    /** Set once the ad's close control is armed; until then Back does not leave the ad. */
    private boolean locked;
    private boolean closeEnabled = true;
    private ProgressListener progressListener;
    private WindowAttachedListener eventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // takeShown removes the key, so it works once. If the activity is recreated with the same
        // intent, it gets null and finishes.
        ad = AdManager.getInstance(this).takeShown(getIntent().getStringExtra(EXTRA_AD));
        if (ad == null) {
            finish();
            return;
        }
        // Any other style, including none, gets a black window background.
        if (!"translucent".equals(ad.getWindowStyle()))
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        try {
            ad.attach(this);
        } catch (AdException e) {
            e.printStackTrace();
            // The ad is still set here, so onDestroy reports a close even though the ad never
            // attached.
            finish();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (eventListener != null) eventListener.onEvent();
    }

    @Override
    public void onBackPressed() {
        // Both flags must hold. locked starts false and closeEnabled starts true.
        if (locked && closeEnabled) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, not only on a user close. Clearing ad keeps the report to
        // one call.
        if (ad != null && ad.listener != null) ad.listener.onAdClosed(ad);
        ad = null;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setCloseEnabled(boolean enabled) {
        closeEnabled = enabled;
    }

    /** True for the ad types this host shows and for the two orientations, which it then requests. */
    public boolean isSupported(String value) {
        if ("portrait".equals(value)) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        else if ("landscape".equals(value)) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        else return "banner".equals(value) || "html".equals(value) || "video".equals(value);
        // Reached only for the two orientation values, after the orientation is requested.
        return true;
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    /** Load progress of the ad's web view. */
    void reportProgress(int percent) {
        if (progressListener != null) progressListener.onProgress(percent);
    }

    public void setEventListener(WindowAttachedListener listener) {
        eventListener = listener;
    }

    public int getDisplayOrientation() {
        return getResources().getConfiguration().orientation;
    }
}
