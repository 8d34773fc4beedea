package org.valmedex;

import android.app.Activity;

/**
 * The SDK settings of the settings asset, bound by field name.
 */
public class SdkSettings {
    private String appId;
    private String appKey;
    private String appSecret;
    /**
     * Bound from the JSON key "server", not the field name.
     */
    @JsonKey(name = "server")
    private String serverUrl;
    private String environment;
    /**
     * A class name that getActivityClass resolves.
     */
    private String activityClass;
    private String packageName;
    private String versionName;
    private String tag;
    private boolean autoStart;
    private String userId;
    private String region;
    private String channel;
    private String licenseKey;
    private String token;

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getEnvironment() {
        return environment;
    }

    /** The activity named in the settings, or null when it is unset or unknown. */
    @SuppressWarnings("unchecked")
    public Class<? extends Activity> getActivityClass() {
        try {
            // Class.forName needs the fully qualified name.
            return activityClass == null ? null : (Class<? extends Activity>) Class.forName(activityClass);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getTag() {
        return tag;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public String getUserId() {
        return userId;
    }

    public String getRegion() {
        return region;
    }

    public String getChannel() {
        return channel;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public String getToken() {
        return token;
    }
}
