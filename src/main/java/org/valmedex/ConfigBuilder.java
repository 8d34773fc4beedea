/*
 * Fluent builder for Config. Each setter returns the builder so calls can be chained.
 */
package org.valmedex;

public class ConfigBuilder {

    private String appId;
    private String channel;
    private String region;
    private String secret;

    /**
     * Any field that was never set reaches Config as null. Config may then clean appId and secret.
     */
    public Config build() {
        return new Config(appId, channel, region, secret);
    }

    public ConfigBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ConfigBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public ConfigBuilder setRegion(String region) {
        this.region = region;
        return this;
    }

    public ConfigBuilder setSecret(String secret) {
        this.secret = secret;
        return this;
    }
}
