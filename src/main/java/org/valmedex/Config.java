/*
 * Immutable holder for the four settings Bootstrap.init copies into AppMetadata.
 */
package org.valmedex;

public class Config {

    public final String appId;
    public final String channel;
    public final String region;
    public final String secret;

    public Config(String appId, String channel, String region, String secret) {
        // Only appId and secret pass through StringUtil.clean. channel and region are stored
        // exactly as given.
        this.appId = StringUtil.clean(appId);
        this.channel = channel;
        this.region = region;
        this.secret = StringUtil.clean(secret);
    }
}
