/*
 * Collects SDK settings and turns them into an SdkConfig. The five core values are fixed at
 * construction, optional values are set through chained setters that return this, and build copies
 * the current state into a new config. A builder can be built more than once, and each call makes
 * a separate config from the values at that moment.
 */
package org.valmedex;

import android.app.Activity;

public class SdkConfigBuilder {
    private final String appId;
    private final String appSecret;
    private final String appKey;
    private final String serverUrl;
    private final String environment;
    /**
     * Starts as false and changes only through setDebugMode.
     */
    private boolean debugMode = false;
    private String channelId;

    /**
     * extraParams, secure, appVersion, enableCrash, enableAnalytics, mainActivity and debuggable
     * have no setter in this class. They therefore keep the Java defaults, null or false, in every
     * config it builds.
     */
    private ExtraParams extraParams;
    private boolean autoStart;
    private String tag;
    private String versionName;
    private String appVersion;
    private String packageName;
    private boolean secure;
    /**
     * No setter changes this field, so every built config carries 10000 ms.
     */
    private long timeoutMillis = 10000L;
    private String userId;
    private String region;
    private String channel;
    private boolean enableCrash;
    private boolean enableAnalytics;
    private Class<? extends Activity> mainActivity;
    private boolean debuggable;
    private String licenseKey;
    private String token;
    private Class<? extends Activity> activityClass;

    /**
     * The constructor is package-private, so code outside org.valmedex gets a builder through
     * SdkInitializer.createBuilder.
     */
    SdkConfigBuilder(String appId, String appKey, String appSecret,
                     String serverUrl, String environment) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.appKey = appKey;
        this.serverUrl = serverUrl;
        this.environment = environment;
    }

    /**
     * A non-empty token is what lets initBootstrap run. createBuilder fills it from the loaded
     * settings.
     */
    public SdkConfigBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * The arguments follow SdkConfig's constructor order, not the field order above. Adding a
     * field means updating the fields, this call and the constructor together.
     */
    public SdkConfig build() {
        return new SdkConfig(
                appId, appKey, appSecret, serverUrl, environment,
                debugMode, channelId, extraParams, autoStart, tag,
                versionName, appVersion, packageName, secure,
                timeoutMillis, userId, region, channel, enableCrash,
                enableAnalytics, mainActivity, debuggable, licenseKey,
                token, activityClass);
    }

    public SdkConfigBuilder setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public SdkConfigBuilder setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    /**
     * This flag also drives CipherUtil's debug mode in buildAndInit and the debug branches in
     * initAdManager.
     */
    public SdkConfigBuilder setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public SdkConfigBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public SdkConfigBuilder setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    /**
     * If this stays empty, initEval skips EvalSdk entirely.
     */
    public SdkConfigBuilder setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
        return this;
    }

    public SdkConfigBuilder setRegion(String region) {
        this.region = region;
        return this;
    }

    public SdkConfigBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SdkConfigBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public SdkConfigBuilder setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public SdkConfigBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

}
