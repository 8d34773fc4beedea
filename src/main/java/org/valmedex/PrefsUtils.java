package org.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store: one SharedPreferences file.
 */
public final class PrefsUtils {
    /**
     * Looked up on every call through the application context, so callers need no Context.
     */
    private static SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * def is returned when the key is missing.
     */
    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk asynchronously; a read right after already sees the new value in
        // memory.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
