package org.valmedex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/** A mediation adapter for a full-screen ad, shown by the ad network itself. */
public abstract class InterstitialAdapter {
    protected AdConfig config;
    /**
     * Bound to the main looper, so work posted here runs on the UI thread.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void load(Context context, Map<String, Object> parameters, AdCallback<InterstitialAdapter> cb);

    public abstract void show();

    public abstract void stop();
}
