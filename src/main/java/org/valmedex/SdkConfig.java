/*
 * Holds the complete SDK settings in public final fields, each set once by the constructor.
 * SdkConfigBuilder.build creates instances, and SdkInitializer's methods read only the fields
 * their module needs.
 */
package org.valmedex;

import android.app.Activity;

public class SdkConfig {
    public final String appKey;
    public final String licenseKey;
    public final boolean secure;
    public final String token;
    /**
     * initActivityModule passes this class to the activity module, and createBuilder fills it from
     * the loaded settings.
     */
    public final Class<? extends Activity> activityClass;
    public final String appId;
    public final String appSecret;
    public final String serverUrl;
    public final String channelId;
    /**
     * This value is passed unchanged into the session config. SdkConfigBuilder has no setter for
     * it, so configs built there carry null.
     */
    public final ExtraParams extraParams;
    public final boolean autoStart;
    public final String tag;
    public final String versionName;
    public final String appVersion;
    public final String packageName;
    /**
     * Measured in milliseconds. SdkConfigBuilder has no setter for it, so every config from that
     * builder holds 10000.
     */
    public final long timeoutMillis;
    public final String environment;
    public final boolean debuggable;
    public final Class<? extends Activity> mainActivity;
    public final boolean enableAnalytics;
    public final String userId;
    public final String channel;
    /**
     * buildAndInit reads this flag for CipherUtil, and initAdManager uses it to gate its debug and
     * reporting calls.
     */
    public final boolean debugMode;
    public final String region;
    public final boolean enableCrash;
    /**
     * Takes 25 parameters in an order that differs from the field declarations. Many neighbouring
     * parameters share a type, such as runs of Strings and booleans, so swapped arguments still
     * compile and land in the wrong fields. Callers must follow this exact order, as
     * SdkConfigBuilder.build does.
     */
    public SdkConfig(String appId, String appKey, String appSecret,
            String serverUrl, String environment,
            boolean debugMode, String channelId, ExtraParams extraParams, boolean autoStart,
            String tag, String versionName, String appVersion, String packageName,
            boolean secure, long timeoutMillis, String userId, String region, String channel,
            boolean enableCrash, boolean enableAnalytics, Class<? extends Activity> mainActivity,
            boolean debuggable, String licenseKey, String token, Class<? extends Activity> activityClass) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.appKey = appKey;
        this.serverUrl = serverUrl;
        this.environment = environment;
        this.debugMode = debugMode;

        this.channelId = channelId;
        this.extraParams = extraParams;
        this.autoStart = autoStart;
        this.tag = tag;
        this.versionName = versionName;
        this.appVersion = appVersion;
        this.packageName = packageName;
        this.secure = secure;
        this.timeoutMillis = timeoutMillis;
        this.userId = userId;
        this.region = region;
        this.channel = channel;
        this.enableCrash = enableCrash;
        this.enableAnalytics = enableAnalytics;
        this.mainActivity = mainActivity;
        this.debuggable = debuggable;

        this.licenseKey = licenseKey;
        this.token = token;
        this.activityClass = activityClass;
    }
}
