package org.valmedex;

/**
 * Mode 1 marks a large payload, sent with the larger size limit.
 */
public class PayloadHeader {
    /**
     * Stored as given; no range is checked.
     */
    private final int mode;

    public PayloadHeader(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
