package org.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** Keeps the set of pinned package names. */
public class ShortcutHelper {

    private static final String KEY_PINNED = "pinned_packages";

    private static SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences("shortcuts", Context.MODE_PRIVATE);
    }

    public static Set<String> getPinnedPackages() {
        // Returns a copy, since the set from getStringSet must not be changed in place.
        return new HashSet<>(prefs().getStringSet(KEY_PINNED, new HashSet<String>()));
    }

    public static void setPinnedPackages(Collection<String> packages) {
        // Copied so later changes to the caller's collection do not reach the stored set.
        prefs().edit().putStringSet(KEY_PINNED, new HashSet<>(packages)).apply();
    }

    /** Starts the shortcut module; its listener hears of the start. */
    public static void init(Context context, ShortcutOptions options) {
        Modules.start(context, "shortcuts", options);
        // The listener is optional; without it the start is not reported.
        if (options.listener != null) {
            options.listener.track("module_init", java.util.Collections.<String, Object>singletonMap("module", "shortcuts"));
        }
    }
}
