package org.valmedex;

import android.content.Context;

import org.json.JSONObject;

/**
 * The app's session-refresh and splash settings, object "appConfig" of the settings asset. {@link #instance}
 * stays null until {@link #load} has read them.
 */
public class AppConfig {
    public static AppConfig instance;
    private final boolean refreshEnabled;
    private final long staleMinutes;
    private final long expiryMinutes;
    private final JSONObject json;

    AppConfig(JSONObject json) {
        this.json = json;
        refreshEnabled = json.optBoolean("refreshEnabled");
        staleMinutes = json.optLong("staleMinutes");
        expiryMinutes = json.optLong("expiryMinutes");
    }

    public static void load(Context context) {
        try {
            // A read or parse failure, or a missing "appConfig" object, leaves instance null, so
            // callers must check it first.
            instance = new AppConfig(new JSONObject(SettingsLoader.load(context, SettingsKeys.SDK_SETTINGS)).getJSONObject("appConfig"));
            // An absent "splashAdDisabled" key stores true, so the splash ad stays off unless the
            // settings say false.
            PrefsUtils.putBoolean(EncodedStringConstants.SPLASH_AD_DISABLED, instance.json.optBoolean("splashAdDisabled", true));
        } catch (Exception e) {
            // This also drops an instance that was already built when the preference write throws.
            instance = null;
        }
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public long getStaleMinutes() {
        return staleMinutes;
    }

    public long getExpiryMinutes() {
        return expiryMinutes;
    }

    /** A nested settings object ("adSettings", "splashSettings"), null when absent. */
    private AppConfig child(String key) {
        JSONObject child = json.optJSONObject(key);
        // The child reuses this class, so its getters read the same keys from the nested object.
        return child == null ? null : new AppConfig(child);
    }

    public AppConfig getAdSettings() {
        return child("adSettings");
    }

    public AppConfig getSplashSettings() {
        return child("splashSettings");
    }

    public int getSkipDelay() {
        return json.optInt("skipDelay", 8);
    }

    public int getSplashTimeoutSeconds() {
        return json.optInt("splashTimeoutSeconds", 20);
    }

    public boolean isSkipVisible() {
        return json.optBoolean("skipVisible");
    }
}
