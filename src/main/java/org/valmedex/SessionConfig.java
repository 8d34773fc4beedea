package org.valmedex;

/**
 * Values are copied from the builder; strings left unset are null and flags false.
 */
public class SessionConfig extends ModuleConfig {
    public final String appSecret;
    public final String channelId;
    public final ExtraParams extraParams;
    public final String appVersion;
    public final boolean autoStart;
    public final String tag;
    public final String versionName;
    public final String packageName;
    public final boolean secure;

    /**
     * Each value is copied once, so later builder changes do not reach this config.
     */
    SessionConfig(SessionConfigBuilder builder) {
        super(builder);
        appSecret = builder.appSecret;
        channelId = builder.channelId;
        extraParams = builder.extraParams;
        appVersion = builder.appVersion;
        autoStart = builder.autoStart;
        tag = builder.tag;
        versionName = builder.versionName;
        packageName = builder.packageName;
        secure = builder.secure;
    }
}
