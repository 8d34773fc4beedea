package org.valmedex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixletro.view.CountdownView;

/**
 * Counts the skip view's seconds down, one a second; at zero it starts the arc animation.
 */
public class CountdownTickHandler extends Handler {
    final CountdownView view;

    public CountdownTickHandler(CountdownView view) {
        // Main looper, so ticks and invalidation run on the UI thread whichever thread creates
        // this.
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message message) {
        CountdownView.decrementSecondsLeft(view);
        view.invalidate();
        if (CountdownView.getSecondsLeft(view) > 0) {
            // Each tick schedules the next; with 5 seconds left, the fifth message reaches 0 and
            // starts the arc.
            sendEmptyMessageDelayed(0, 1000);
        } else {
            CountdownView.getAnimator(view).start();
        }
    }
}
