package org.valmedex;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app's analytics sink: every event is logged and kept, in order, as one line
 * "name|key|value|params".
 */
public final class Analytics {
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    public static void report(String eventName, String key, Long value, Map<String, Object> params) {
        String line = eventName + "|" + key + "|" + value + "|" + params;
        events.add(line);
        Log.i("Analytics", line);
    }

    public static void logEvent(String eventName, String key, Long value, Map<String, Object> params) {
        report(eventName, key, value, params);
    }

    public static void logEvent(String eventName) {
        report(eventName, null, null, null);
    }

    public static void logEvent(String eventName, String key) {
        report(eventName, key, null, null);
    }

    public static void track(String category, String action, String label) {
        report(category, action, null, Collections.<String, Object>singletonMap("label", label));
    }
}
