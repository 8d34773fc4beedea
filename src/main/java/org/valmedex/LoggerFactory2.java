package org.valmedex;

/**
 * Hands out loggers by tag.
 */
public final class LoggerFactory2 {
    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }
}
