package org.valmedex;

/**
 * The time the session was last active, as stored by {@link SessionInitializer}.
 */
public class TimeUtil {
    public static long getLastActiveTime() {
        // Returns 0 when no time has been stored.
        return UserPrefs.prefs().getLong("last_active", 0L);
    }
}
