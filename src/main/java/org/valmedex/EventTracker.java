package org.valmedex;

import java.util.Map;

public interface EventTracker {
    /**
     * Receives one named event together with its property map.
     */
    void track(String eventName, Map<String, Object> properties);
}
