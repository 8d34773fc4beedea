/*
 * Callable that runs a plain DataClient query for a service. It can be run through
 * AsyncResultTask.
 */
package org.valmedex;

import com.tracking.core.TrackingService;

import java.util.concurrent.Callable;

public class SimpleQueryTask implements Callable {

    final TrackingService service;
    final Persistable query;


    public SimpleQueryTask(TrackingService service, Persistable query) {

        this.service = service;
        this.query = query;
    }

    public Persistable execute() {

        Persistable result = null;

        try {
            // Any exception from the query is swallowed, and the caller receives null instead.
            result = DataClient.getInstance(service).querySimple(query);
        } catch (Exception ignored) {

        }

        return result;
    }

    @Override
    public Object call() {
        return execute();
    }
}
