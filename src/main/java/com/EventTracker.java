package com;

/**
 * Tracks user and session events into the analytics sink.
 */
public final class EventTracker {
    public static void track(String eventName, String key, Long value) {
        // The same report call as Analytics.logEvent, with the last argument null.
        org.valmedex.Analytics.report(eventName, key, value, null);
    }
}
