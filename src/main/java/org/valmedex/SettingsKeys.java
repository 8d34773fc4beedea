package org.valmedex;

/**
 * Names of the settings files that ship with the app (assets).
 */
public final class SettingsKeys {
    /**
     * Asset file name for SettingsLoader.load.
     */
    public static final String SDK_SETTINGS = "settings.json";
}
