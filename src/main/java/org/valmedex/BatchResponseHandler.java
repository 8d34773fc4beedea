/*
 * Callback for a batch result. When a response arrives, it reports the captured item list to the
 * Reporter with status code 2.
 */
package org.valmedex;

import com.tracking.core.TrackingService;

import java.util.List;

public class BatchResponseHandler implements Callback<BatchResult> {

    final TrackingService service;
    final Reporter reporter;
    final List items;


    public BatchResponseHandler(TrackingService service, Reporter reporter, List items) {
        this.service = service;
        this.reporter = reporter;
        this.items = items;
    }


    @Override
    public void accept(BatchResult response) {

        // A null response reports nothing, so the items are not marked by this handler.
        if (response != null) {

            reporter.reportBatch(items, 2);
        }
    }
}
