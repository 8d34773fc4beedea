/*
 * Callback that applies a server response to the service, then records the response and schedules
 * the next round.
 */
package org.valmedex;

import com.tracking.core.TrackingService;

public class ResponseHandler implements Callback<ServerResponse> {

    final TrackingService service;
    final CompletionHook finisher;


    public ResponseHandler(TrackingService service, CompletionHook finisher) {

        this.service = service;
        this.finisher = finisher;
    }


    @Override
    public void accept(ServerResponse response) {

        // A null response skips config, result and the finisher, but onResponse and scheduleNext
        // still run below.
        if (response != null) {

            ServerConfig config = response.getConfig();
            // The config part is optional. The result is applied whether or not a config came
            // back.
            if (config != null) {

                TrackingService.applyConfig(service, config);
            }

            TrackingService.applyResult(service, response.getResult());
            finisher.finish();
        }

        // Runs for both null and non-null responses, so scheduling continues after a failed
        // request.
        TrackingService.onResponse(service, response);
        TrackingService.scheduleNext(service);
    }
}
