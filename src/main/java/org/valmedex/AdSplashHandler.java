package org.valmedex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.AdSplashActivity;

/** Message 0: the skip countdown has run out, the splash ad closes. */
public class AdSplashHandler extends Handler {
    final AdSplashActivity activity;

    public AdSplashHandler(AdSplashActivity activity) {
        // Bound to the main looper, so finish() runs on the UI thread whichever thread sends the
        // message.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.finish();
        }
    }
}
