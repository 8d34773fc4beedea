package org.valmedex;

import com.tracking.core.TrackingService;

import java.util.Map;

<<<<<<<< HEAD:src/main/java/org/valmedex/EventForwarder2.java
public class EventForwarder2 implements EventCallback {
========
public class TrackingEventForwarder implements EventCallback {
>>>>>>>> records:src/main/java/org/valmedex/TrackingEventForwarder.java

    final TrackingService service;


<<<<<<<< HEAD:src/main/java/org/valmedex/EventForwarder2.java
    public EventForwarder2(TrackingService service) {
========
    public TrackingEventForwarder(TrackingService service) {
>>>>>>>> records:src/main/java/org/valmedex/TrackingEventForwarder.java
        this.service = service;
    }


    @Override
    public void onEvent(String key, Map<String, Object> params) {

        // Only key and params are forwarded; the key becomes the event name.
        Bootstrap.dispatchEvent(key, null, null, params);
    }
}
