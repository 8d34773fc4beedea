package org.valmedex;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's session state in the preferences "session" (written by {@link SessionInitializer}):
 * a token means logged in.
 */
public class UserPrefs {
    private static UserPrefs instance;

    public static UserPrefs getInstance() {
        if (instance == null) {
            instance = new UserPrefs();
        }
        return instance;
    }

    static SharedPreferences prefs() {
        // Each call gets the preferences by name. Android returns the same cached instance for a
        // name.
        return AppContextHolder.getAppContext().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public boolean isLoggedIn() {
        // Only whether a token is present is checked. Its value is never checked.
        return prefs().getString("token", null) != null;
    }

    /** Drops the session, so the next start begins a new one; the expiry counts again from now. */
    public void resetState() {
        prefs().edit().remove("session_id").remove("token").putBoolean("new_session", true)
                .putLong("sync_time", System.currentTimeMillis()).apply();
    }

    public void setRefreshed(boolean refreshed) {
        prefs().edit().putBoolean("refreshed", refreshed).apply();
    }

    public void saveRefreshTime() {
        prefs().edit().putLong("refresh_time", System.currentTimeMillis()).apply();
    }

    public long getLastSyncTime() {
        // Returns 0 when no sync time has been stored.
        return prefs().getLong("sync_time", 0L);
    }

    public String getLastReportDate() {
        return prefs().getString("report_date", "");
    }

    public void saveReportDate() {
        // Stores today's date as SdkUtil.getTodayDate formats it. getLastReportDate returns that
        // same string.
        prefs().edit().putString("report_date", SdkUtil.getTodayDate()).apply();
    }

    /** True while one of the app's processes is in the foreground. */
    public boolean isForeground() {
        ActivityManager manager = (ActivityManager) AppContextHolder.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null, and then the app is not counted as foreground.
        if (manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && info.processName.equals(AppContextHolder.getAppContext().getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
