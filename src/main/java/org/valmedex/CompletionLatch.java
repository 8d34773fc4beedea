package org.valmedex;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Lets a caller wait until a number of requests have finished.
 */
public class CompletionLatch {
    private final CountDownLatch latch;

    /**
     * count is how many release calls open the latch; a count of 0 is open from the start.
     */
    public CompletionLatch(int count) {
        latch = new CountDownLatch(count);
    }

    public void release() {
        latch.countDown();
    }

    public boolean await(long millis) {
        try {
            return latch.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // An interruption gives false, the same as a timeout.
            return false;
        }
    }
}
