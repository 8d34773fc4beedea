/*
 * Runnable that asks TrackingService to flush the service with the force flag set to true.
 */
package org.valmedex;

import com.tracking.core.TrackingService;

public class ForceSendTask implements Runnable {

    final TrackingService service;

    public ForceSendTask(TrackingService service) {

        this.service = service;
    }

    @Override
    public void run() {
        TrackingService.flush(service, true);
    }
}
