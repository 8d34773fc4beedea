package org.valmedex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/** A mediation adapter: loads one ad of another ad network for a placement's source. */
public abstract class AdAdapter {
    protected AdConfig config;
    /**
     * Tied to the main looper, so anything subclasses post here runs on the UI thread.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void load(Context context, Map<String, Object> parameters, AdCallback<AdAdapter> cb);

    public abstract void stop();
}
