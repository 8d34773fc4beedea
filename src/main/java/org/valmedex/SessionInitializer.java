package org.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Starts the user session: with autoStart, a session id and token are kept in the preferences
 * "session" (read by SessionUtil); new_session tells whether this start made them.
 */
public class SessionInitializer {
    private final Context context;

    private SessionInitializer(Context context) {
        // Keeps the application context, so no activity is held.
        this.context = context.getApplicationContext();
    }

    /** An initializer on the given context's application (it keeps no state of its own). */
    public static SessionInitializer getInstance(Context context) {
        return new SessionInitializer(context);
    }

    public void init(SessionConfig config) {
        // The module starts even without autoStart; only the stored session depends on it.
        Modules.start(context, "session", config);
        if (!config.autoStart) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        // A session exists once an id is stored, so one is made only on the first start and kept
        // after.
        boolean isNew = prefs.getString("session_id", null) == null;
        // new_session and last_active are written on every start, so new_session is false after
        // the first.
        SharedPreferences.Editor editor = prefs.edit().putBoolean("new_session", isNew)
                .putLong("last_active", System.currentTimeMillis());
        if (isNew) {
            editor.putString("session_id", UUID.randomUUID().toString())
                    .putString("token", UUID.randomUUID().toString())
                    .putLong("sync_time", System.currentTimeMillis());
        }
        editor.apply();
    }
}
