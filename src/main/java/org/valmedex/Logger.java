package org.valmedex;

import android.util.Log;

/**
 * A tagged debug logger.
 */
public class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    /**
     * Logs whether or not isDebugEnabled is true; that check is left to callers.
     */
    public void debug(String message) {
        Log.d(tag, message);
    }
}
