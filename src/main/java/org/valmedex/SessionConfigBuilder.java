package org.valmedex;

/**
 * Each setter returns this for chaining.
 */
public class SessionConfigBuilder extends ModuleConfigBuilder<SessionConfigBuilder> {
    String appSecret;
    String channelId;
    ExtraParams extraParams;
    String appVersion;
    boolean autoStart;
    String tag;
    String versionName;
    String packageName;
    boolean secure;

    public SessionConfigBuilder setAppSecret(String appSecret) {
        this.appSecret = appSecret;
        return this;
    }

    public SessionConfigBuilder setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public SessionConfigBuilder setExtraParams(ExtraParams extraParams) {
        this.extraParams = extraParams;
        return this;
    }

    public SessionConfigBuilder setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SessionConfigBuilder setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    public SessionConfigBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public SessionConfigBuilder setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public SessionConfigBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public SessionConfigBuilder setSecure(boolean secure) {
        this.secure = secure;
        return this;
    }

    /**
     * Each call makes a new config, so one builder can yield several.
     */
    public SessionConfig build() {
        return new SessionConfig(this);
    }
}
