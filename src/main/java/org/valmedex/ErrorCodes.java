package org.valmedex;

public class ErrorCodes {
    /** A client error other than timeout (408) or throttling (429) will fail again on retry. */
    public static boolean isFatal(int code) {
        // Example: 404 is fatal, but 408, 429 and every 5xx code are not.
        return code >= 400 && code < 500 && code != 408 && code != 429;
    }
}
