package org.valmedex;

import android.content.Context;

public class CoreInitializer {
    /**
     * Only stored; init does not pass it to Modules.start.
     */
    static boolean debugMode;

    public static void init(Context context) {
        Modules.start(context, "core", null);
    }

    public static void setDebugMode(boolean debugMode) {
        CoreInitializer.debugMode = debugMode;
    }
}
