package org.valmedex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app's analytics sink: every event is logged and kept, in order, as one line
 * "name|key|value|params".
 */
public final class Analytics {
    private static final Logger logger = LoggerFactory.getLogger("Analytics");
    /**
     * Adds are thread-safe, but iterating the list still needs a synchronized block on it.
     */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    public static void report(String eventName, String key, Long value, Map<String, Object> params) {
        // Null parts print as "null"; e.g. logEvent("open") stores "open|null|null|null".
        String line = eventName + "|" + key + "|" + value + "|" + params;
        events.add(line);
        logger.debug(line);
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
        // The category becomes the event name, the action the key, and the label goes into params.
        report(category, action, null, Collections.<String, Object>singletonMap("label", label));
    }
}
