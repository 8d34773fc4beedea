/*
 * Callable that runs a DataClient query with flags and a timeout for a service. It can be run
 * through AsyncResultTask.
 */
package org.valmedex;

import com.tracking.core.TrackingService;

import java.util.concurrent.Callable;

public class LocalQueryTask implements Callable {

    final TrackingService service;
    final Persistable query;
    final int flags;
    final long timeout;


    public LocalQueryTask(TrackingService service, Persistable query, int flags, long timeout) {

        this.service = service;
        this.query = query;
        this.flags = flags;
        this.timeout = timeout;
    }

    public Persistable execute() {

        Persistable result = null;

        try {
            // Any exception from the query is swallowed, and the caller receives null instead.
            result = DataClient.getInstance(service).query(query, flags, timeout);
        } catch (Exception ignored) {

        }

        return result;
    }

    @Override
    public Object call() {
        return execute();
    }
}
