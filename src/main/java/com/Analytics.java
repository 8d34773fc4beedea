package com;

/**
 * Event logging of the app's screens, carried into the analytics sink.
 */
public final class Analytics {
    public static void logEvent(String eventName, String key, Long value) {
        // Every overload ends here; an absent key or value is passed as null, and the last
        // argument is always null.
        org.valmedex.Analytics.report(eventName, key, value, null);
    }

    public static void logEvent(String eventName, String key) {
        logEvent(eventName, key, null);
    }

    public static void logEvent(String eventName) {
        logEvent(eventName, null, null);
    }
}
