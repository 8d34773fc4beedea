package org.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the session that the session set-up stores at app start.
 */
public final class SessionUtil {
    /**
     * These names must match what SessionInitializer writes.
     */
    public static final String PREFS = "session";
    public static final String KEY_SESSION_ID = "session_id";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_NEW_SESSION = "new_session";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getSessionId(Context context) {
        return prefs(context).getString(KEY_SESSION_ID, null);
    }

    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, null);
    }

    public static boolean isNewSession(Context context) {
        // False when no session was ever started with autoStart.
        return prefs(context).getBoolean(KEY_NEW_SESSION, false);
    }
}
