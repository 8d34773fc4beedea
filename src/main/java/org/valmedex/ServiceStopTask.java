/*
 * Task that stops the service and always returns false.
 */
package org.valmedex;

import com.tracking.core.TrackingService;

public class ServiceStopTask implements BooleanTask {

    final TrackingService service;

    public ServiceStopTask(TrackingService service) {
        this.service = service;
    }

    @Override
    public boolean execute() {

        TrackingService.stop(service);
        return false;
    }
}
