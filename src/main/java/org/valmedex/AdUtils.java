package org.valmedex;

import java.util.Map;

/** The adapters' parameters and reports; reports reach the callback on the adapter's handler. */
public class AdUtils {
    public static AdConfig getConfig(Map<String, Object> parameters) {
        // The casts throw ClassCastException if another type sits under the key; an absent key
        // gives null.
        return (AdConfig) parameters.get("config");
    }

    public static String getTrackingId(Map<String, Object> parameters) {
        return (String) parameters.get("trackingId");
    }

    public static long getTimeout(Map<String, Object> parameters) {
        Object timeout = parameters.get("timeout");
        // Any Number is accepted, e.g. Integer 5000 becomes 5000L. Absent or non-numeric gives 0,
        // which AdTimer treats as no limit.
        return timeout instanceof Number ? ((Number) timeout).longValue() : 0;
    }

    public static String getAdType(Map<String, Object> parameters) {
        return (String) parameters.get("adType");
    }

    public static AdTracker createTracker(String trackingId, Object adapter) {
        return new AdTracker(trackingId);
    }

    /** Loading needs a network connection. */
    public static boolean canLoad() {
        return NetworkUtils.isNetworkAvailable();
    }

    public static void reportFailure(android.os.Handler handler, final AdCallback cb, final Object adapter, final int code, final String message, final String detail) {
        // Posting delivers the report later on the handler's thread, never inline in the caller.
        handler.post(new Runnable() {
            @SuppressWarnings("unchecked")
            public void run() {
                cb.onFailed(adapter, code, message, detail);
            }
        });
    }

    public static void reportShown(android.os.Handler handler, final AdCallback cb, final Object adapter) {
        handler.post(new Runnable() {
            @SuppressWarnings("unchecked")
            public void run() {
                cb.onShown(adapter);
            }
        });
    }
}
