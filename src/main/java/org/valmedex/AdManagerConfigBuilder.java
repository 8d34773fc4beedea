package org.valmedex;

/**
 * Every setter returns this for chaining. Unset strings stay null and the timeout stays 0; build()
 * checks nothing and passes them straight into the config.
 */
public class AdManagerConfigBuilder {
    private String appId, appKey, userId, region, channel;
    private long timeoutMillis;
    private LogCallback logCallback;

    public AdManagerConfigBuilder setAppId(String appId) { this.appId = appId; return this; }
    public AdManagerConfigBuilder setAppKey(String appKey) { this.appKey = appKey; return this; }
    public AdManagerConfigBuilder setTimeoutMillis(long timeoutMillis) { this.timeoutMillis = timeoutMillis; return this; }
    public AdManagerConfigBuilder setUserId(String userId) { this.userId = userId; return this; }
    public AdManagerConfigBuilder setRegion(String region) { this.region = region; return this; }
    public AdManagerConfigBuilder setChannel(String channel) { this.channel = channel; return this; }
    public AdManagerConfigBuilder setLogCallback(LogCallback logCallback) { this.logCallback = logCallback; return this; }

    public AdManagerConfig build() {
        return new AdManagerConfig(appId, appKey, timeoutMillis, userId, region, channel, logCallback);
    }
}
