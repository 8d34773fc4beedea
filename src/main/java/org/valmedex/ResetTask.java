/*
 * Runnable that resets the service and then flushes it without forcing. The flush runs after the
 * reset.
 */
package org.valmedex;

import com.tracking.core.TrackingService;

public class ResetTask implements Runnable {

    final TrackingService service;


    public ResetTask(TrackingService service) {
        this.service = service;
    }


    @Override
    public void run() {
        TrackingService.reset(service);
        TrackingService.flush(service, false);
    }
}
