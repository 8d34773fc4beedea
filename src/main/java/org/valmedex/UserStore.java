package org.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's name and launch count; {@link #refresh} reads the stored count. */
public class UserStore {
    private static UserStore instance;
    /**
     * The count is held in memory. getLaunchCount returns 0 until refresh or setLaunchCount has
     * run.
     */
    private int launchCount;

    public static UserStore getInstance() {
        if (instance == null) {
            instance = new UserStore();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public void setName(String name) {
        prefs().edit().putString("name", name).apply();
    }

    public void refresh() {
        // Returns 0 when no count has been stored.
        launchCount = prefs().getInt("launch_count", 0);
    }

    public int getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(int count) {
        launchCount = count;
        // Memory is updated at once. apply writes the preferences in the background.
        prefs().edit().putInt("launch_count", count).apply();
    }
}
