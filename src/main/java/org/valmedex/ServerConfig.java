package org.valmedex;

/**
 * Settings the tracking server sends back: the retry limit and the config poll interval.
 */
public class ServerConfig {
    public int maxRetries;
    /**
     * In seconds; multiply by 1000 wherever milliseconds are needed.
     */
    public long intervalSeconds;
}
