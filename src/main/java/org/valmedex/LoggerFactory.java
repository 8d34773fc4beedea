package org.valmedex;

/**
 * Hands out loggers by tag.
 */
public final class LoggerFactory {
    public static Logger getLogger(String tag) {
        // A new Logger on each call; loggers with the same tag are not shared.
        return new Logger(tag);
    }
}
