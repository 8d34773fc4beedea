package org.valmedex;

import java.util.Map;

/** Receives a module's log events. */
public interface LogCallback {
    void logEvent(String category, String action, String label);

    /**
     * Same events as logEvent, but with named parameters instead of category, action and label.
     */
    void logEventWithParams(String eventName, Map<String, Object> params);
}
