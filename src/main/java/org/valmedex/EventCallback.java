package org.valmedex;

import java.util.Map;

/**
 * Receives a task's or a service's internal events by name.
 */
public interface EventCallback {
    /**
     * Called once per event; params holds that event's named values.
     */
    void onEvent(String event, Map<String, Object> params);
}
