package org.valmedex;

import android.util.Log;

/**
 * Receives the outcome of an {@link AdManager} request: loaded, failed, closed.
 */
public abstract class AdEventListener<T> {
    public abstract void onAdLoaded(T ad);

    public void onAdError(T ad, int code, String message, Object extra) {
        Log.w("AdManager", "ad error " + code + ": " + message);
    }

    public void onAdClosed(T ad) {
    }
}
