package org.valmedex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.daldavel.SplashActivity;

/** Message 0: the pulse ring's next beat; message 1: the next text stage. */
public class SplashHandler extends Handler {
    final SplashActivity activity;

    public SplashHandler(SplashActivity activity) {
        // The main looper is used, so the splash steps run on the UI thread whichever thread
        // builds the handler.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any what value other than 0 or 1 is ignored.
        if (msg.what == 0) {
            SplashActivity.runBeginSequence(activity);
        } else if (msg.what == 1) {
            SplashActivity.runAdvanceStep(activity);
        }
    }
}
