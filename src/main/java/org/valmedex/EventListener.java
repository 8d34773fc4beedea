/*
 * Receives events forwarded by Bootstrap.dispatchEvent. key and cost may be null, as
 * TrackingEventForwarder passes them.
 */
package org.valmedex;

import java.util.Map;

public interface EventListener {

    void onEvent(String name, String key, Long cost, Map<String, Object> params);

}
