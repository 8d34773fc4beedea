package org.valmedex;

/** The ad manager's settings, made by {@link AdManagerConfigBuilder}. */
public class AdManagerConfig {
    final String appId;
    final String appKey;
    final long timeoutMillis;
    final String userId;
    final String region;
    final String channel;
    final LogCallback logCallback;

    /**
     * Fields are final and package-private, and only code in this package can call the
     * constructor, so a config never changes after build().
     */
    AdManagerConfig(String appId, String appKey, long timeoutMillis, String userId, String region, String channel, LogCallback logCallback) {
        this.appId = appId;
        this.appKey = appKey;
        this.timeoutMillis = timeoutMillis;
        this.userId = userId;
        this.region = region;
        this.channel = channel;
        this.logCallback = logCallback;
    }
}
