/*
 * Completion callback that ends the current session from the session holder and then resets the
 * service's session.
 */
package org.valmedex;

import com.tracking.core.TrackingService;

public class SessionStopper implements TaskCompleteCallback {

    final TrackingService service;

    public SessionStopper(TrackingService service) {
        this.service = service;
    }

    @Override
    public void onComplete() {

        // The current session is ended before resetSession runs.
        TrackingService.endSession(TrackingService.getSessionHolder().get());
        TrackingService.resetSession(service);
    }
}
