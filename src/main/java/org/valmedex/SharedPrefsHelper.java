/*
 * Reads and writes single typed values in one private preferences file, named callEndSdk, through
 * the application context. Every call goes through AppContextHolder and throws if setAppContext
 * has not run. Writes use apply, so new values are visible to later reads in this process at once,
 * while the disk write happens in the background.
 */
package org.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {
  public static int getInt(String key, int defaultValue) {
    // The default is returned only when the key is absent; a key stored under another type throws
    // ClassCastException.
    return getPrefs(AppContextHolder.getAppContext()).getInt(key, defaultValue);
  }

  public static long getLong(String key, long defaultValue) {
    return getPrefs(AppContextHolder.getAppContext()).getLong(key, defaultValue);
  }

  private static SharedPreferences getPrefs(Context context) {
    // The same file name and private mode are used for every read and write here.
    return context.getSharedPreferences("callEndSdk", Context.MODE_PRIVATE);
  }

  public static String getString(String key, String defaultValue) {
    return getPrefs(AppContextHolder.getAppContext()).getString(key, defaultValue);
  }

  public static boolean getBoolean(String key, boolean defaultValue) {
    return getPrefs(AppContextHolder.getAppContext()).getBoolean(key, defaultValue);
  }

  public static void putInt(String key, int value) {
    // Each put opens its own editor and applies it, so consecutive puts are committed separately.
    getPrefs(AppContextHolder.getAppContext()).edit().putInt(key, value).apply();
  }

  public static void putLong(String key, long value) {
    getPrefs(AppContextHolder.getAppContext()).edit().putLong(key, value).apply();
  }

  public static void putString(String key, String value) {
    getPrefs(AppContextHolder.getAppContext()).edit().putString(key, value).apply();
  }

  public static void putBoolean(String key, boolean value) {
    getPrefs(AppContextHolder.getAppContext()).edit().putBoolean(key, value).apply();
  }
}
