/*
 * Runnable that sends one host and payload pair through a Sender. It picks a size limit from the
 * payload header and wraps the callback in SendCallback, which releases the done latch once the
 * request finishes.
 */
package org.valmedex;

import android.util.Pair;

import com.tracking.core.TrackingService;

public class SendTask implements Runnable {

    final TrackingService service;
    /**
     * first must be the host String and second the Payload. Both are cast in run without checks.
     */
    final Pair pair;
    final Sender sender;
    final long timestamp;
    final RequestCallback<Payload> callback;
    /**
     * Released by SendCallback after success or failure, so another thread can wait for this send
     * to finish.
     */
    final CompletionLatch done;

    public SendTask(TrackingService service,
                    Pair pair,
                    Sender sender,
                    long timestamp,
                    RequestCallback<Payload> callback,
                    CompletionLatch done) {
        this.service = service;
        this.pair = pair;
        this.sender = sender;
        this.timestamp = timestamp;
        this.callback = callback;
        this.done = done;
    }

    @Override
    public void run() {

        // A null header keeps the default limit.
        PayloadHeader header = Payloads.getHeader(((Payload) pair.second));

        // Mode 1 payloads are sent with a larger limit
        int sizeLimit = 512;
        if (header != null && header.getMode() == 1) {
            sizeLimit = 65536;
        }

        sender.send(((String) pair.first),
                timestamp,
                sizeLimit,
                pair.second,
                new SendCallback(this));
    }

}
