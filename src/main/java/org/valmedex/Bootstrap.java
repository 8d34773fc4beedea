/*
 * Entry point that validates a Config, stores the optional event listener, and builds an
 * AppMetadata from the config. It passes that same instance to both DataClient and
 * TrackingService.start. dispatchEvent later forwards events to whichever listener the most recent
 * init stored.
 */
package org.valmedex;

import android.content.Context;

import com.tracking.core.TrackingService;

import java.util.Map;

public class Bootstrap {

    private static final Logger log = LoggerFactory.getLogger(Bootstrap.class.getSimpleName());

    /**
     * Static and shared across the process. Each init call replaces it, including with null.
     */
    private static EventListener listener = null;


    public static void init(Context context, Config config, EventListener eventListener) {

        if (config == null ) {
            throw new IllegalArgumentException("can not be null!");
        }

        // Only the application context is kept, so the caller's context is not held by the client
        // or the service.
        Context appContext = context.getApplicationContext();

        listener = eventListener;

        // token is not set here, so it keeps the value seeded by the AppMetadata constructor.
        AppMetadata metadata = new AppMetadata();
        metadata.setAppId(config.appId);
        metadata.setChannel(config.channel);
        metadata.setRegion(config.region);
        metadata.setSecret(config.secret);

        DataClient client = DataClient.getInstance(appContext);

        // The client and the service share one metadata object, so a change made through either is
        // seen by both.
        client.setMetadata(metadata);

        TrackingService.start(appContext, metadata);
    }


    static void dispatchEvent(String name, String key, Long cost, Map<String, Object> params) {
        // With no listener registered, events are silently dropped.
        if (listener != null) {
            listener.onEvent(name, key, cost, params);
        }
    }
}
