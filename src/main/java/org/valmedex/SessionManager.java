package org.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

/** The splash ad's show date and count; changes are kept until {@link #save}. */
public class SessionManager {
    private static SessionManager instance;
    /**
     * Pending edits shared by the setters until save applies them; null when nothing is pending.
     */
    private SharedPreferences.Editor editor;

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences("ad_splash", Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs().edit();
        }
        return editor;
    }

    public String getLastShowDate() {
        // The getters read stored values, so changes are not seen until save.
        return prefs().getString("show_date", null);
    }

    public int getShowCount() {
        return prefs().getInt("show_count", 0);
    }

    public void setShowCount(int count) {
        edit().putInt("show_count", count);
    }

    public void updateShowDate() {
        edit().putString("show_date", SdkUtil.getTodayDate());
    }

    public void save() {
        if (editor != null) {
            // apply writes in the background; clearing editor starts a fresh batch.
            editor.apply();
            editor = null;
        }
    }
}
