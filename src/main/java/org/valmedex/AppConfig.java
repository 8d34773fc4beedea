package org.valmedex;

import android.content.Context;

import org.json.JSONObject;

/**
 * The app's session-refresh settings, object "appConfig" of the settings asset. {@link #instance}
 * stays null until {@link #load} has read them.
 */
public class AppConfig {
    public static AppConfig instance;
    private final boolean refreshEnabled;
    private final long staleMinutes;
    private final long expiryMinutes;

    AppConfig(JSONObject json) {
        refreshEnabled = json.optBoolean("refreshEnabled");
        staleMinutes = json.optLong("staleMinutes");
        expiryMinutes = json.optLong("expiryMinutes");
    }

    public static void load(Context context) {
        try {
            instance = new AppConfig(new JSONObject(SettingsLoader.load(context, SettingsKeys.SDK_SETTINGS)).getJSONObject("appConfig"));
        } catch (Exception e) {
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
}
