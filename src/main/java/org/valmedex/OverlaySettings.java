package org.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

/** The overlay's preferences: whether it is on (by default it is) and the edge button's place. */
public class OverlaySettings {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("overlay", Context.MODE_PRIVATE);
    }

    /**
     * Reads through the application context, so no Context is needed; a missing key counts as
     * enabled.
     */
    public static boolean isEnabled() {
        return getPrefs(AppContextHolder.getAppContext()).getBoolean("enabled", true);
    }
}
