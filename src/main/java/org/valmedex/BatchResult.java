package org.valmedex;

/**
 * How many payloads a flush delivered.
 */
public class BatchResult {
    /**
     * Number of payloads the flush delivered; zero when none went out.
     */
    public final int sent;

    public BatchResult(int sent) {
        this.sent = sent;
    }
}
