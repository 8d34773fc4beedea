package org.valmedex;

import android.os.Handler;
import android.os.Looper;

/** Fails an adapter's load when it takes longer than its timeout. */
public class AdTimer implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Object adapter;
    private long timeout;
    private AdCallback callback;
    private Logger logger;

    public void init(Object adapter, long timeout, AdCallback callback, Logger logger) {
        this.adapter = adapter;
        this.timeout = timeout;
        this.callback = callback;
        this.logger = logger;
    }

    public void start() {
        // A timeout of 0 or less posts nothing, so the load has no time limit.
        if (timeout > 0) handler.postDelayed(this, timeout);
    }

    public void stop() {
        // Must be called when the load ends, or run() later reports a timeout for a load that
        // already finished.
        handler.removeCallbacks(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (logger != null) logger.debug("ad load timed out after " + timeout + " ms");
        callback.onFailed(adapter, 2, "timeout", "timeout");
    }
}
