/*
 * Runnable that sets one boolean preference key to true in the service's preferences.
 */
package org.valmedex;

import com.tracking.core.TrackingService;

public class PrefFlagWriter implements Runnable {

    final TrackingService service;
    final String key;


    public PrefFlagWriter(TrackingService service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public void run() {
        // apply() persists in the background, so run returns before the value is on disk.
        TrackingService.getPreferences(service).edit()
                .putBoolean(key, true)
                .apply();
    }
}
