package org.valmedex;

import android.content.Context;

public class DebugModuleInitializer {
    public static void init(Context context, DebugModuleConfig config) {
        // Passes the config to the module started under the name debug.
        Modules.start(context, "debug", config);
    }
}
