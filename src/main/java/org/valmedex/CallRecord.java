package org.valmedex;

/**
 * One finished call: the number and the time it started.
 */
public class CallRecord {
    private final String number;
    private final long time;

    /**
     * Immutable: the number and start time are fixed when the record is built.
     */
    public CallRecord(String number, long time) {
        this.number = number;
        this.time = time;
    }

    public String getNumber() {
        return number;
    }

    public long getTime() {
        return time;
    }
}
