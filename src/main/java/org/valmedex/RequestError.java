package org.valmedex;

/**
 * The HTTP status of a failed attempt, or -1 when no answer came.
 */
public class RequestError {
    public final int code;

    /**
     * Immutable; each instance describes one failed attempt.
     */
    public RequestError(int code) {
        this.code = code;
    }
}
