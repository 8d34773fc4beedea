package org.valmedex;

import java.util.Map;

/**
 * Receives a module's events with their parameters.
 */
public interface MapLogCallback {
    /**
     * Modules.start sends module_init through this, with module and appId.
     */
    void logEventWithParams(String eventName, Map<String, Object> params);
}
