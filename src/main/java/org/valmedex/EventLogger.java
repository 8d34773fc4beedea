package org.valmedex;

import java.util.Collections;

/**
 * Logs screen events with an optional string value into the analytics sink.
 */
public final class EventLogger {
    public static void log(String eventName, String key, String value) {
        // The given key is also the only map key, so the value is reported under it.
        Analytics.report(eventName, key, null, Collections.<String, Object>singletonMap(key, value));
    }

    public static void logEvent(String eventName) {
        // No key and no parameters: only the event name is reported.
        Analytics.report(eventName, null, null, null);
    }

    public static void logEventValue(String eventName, String value) {
        log(eventName, "value", value);
    }
}
