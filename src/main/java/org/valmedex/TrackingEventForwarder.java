/*
 * EventCallback that passes each event to Bootstrap.dispatchEvent, which forwards it to the
 * registered EventListener if there is one.
 */
package org.valmedex;

import com.tracking.core.TrackingService;

import java.util.Map;

public class TrackingEventForwarder implements EventCallback {

    final TrackingService service;


    public TrackingEventForwarder(TrackingService service) {
        this.service = service;
    }


    @Override
    public void onEvent(String key, Map<String, Object> params) {

        // The event key becomes the listener's name argument. The key and cost arguments are
        // always null from this path.
        Bootstrap.dispatchEvent(key, null, null, params);
    }
}
