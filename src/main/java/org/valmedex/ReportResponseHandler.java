/*
 * Request callback that reports the sent payload together with the JSON form of the decoded
 * request data. It also decides when retries stop.
 */
package org.valmedex;

import com.tracking.core.TrackingService;

public class ReportResponseHandler extends RequestCallback<Payload> {

    final TrackingService service;
    final Reporter reporter;


    public ReportResponseHandler(TrackingService service, Reporter reporter) {
        super();
        this.service = service;
        this.reporter = reporter;
    }


    @Override
    public void onSuccess(String host, Request request, String response, Payload payload) {
        // Success and failure are reported identically, both with code 1, so the outcome is not
        // distinguished in the report.
        reporter.report(payload, JsonUtils.toJson(TrackingService.decodeRequest(request.data)), 1);
    }

    @Override
    public void onFailure(String host, Request request, Payload payload) {
        reporter.report(payload, JsonUtils.toJson(TrackingService.decodeRequest(request.data)), 1);
    }

    @Override
    public boolean shouldStop(String host, int failures, RequestError error, Payload payload) {
        // Stops on a fatal error code, or once failures exceed the limit. For example, with a
        // maximum of 3, failures 1 to 3 retry and failure 4 stops.
        return ErrorCodes.isFatal(error.code)
                || failures > TrackingService.getMaxRetries(service);
    }
}
