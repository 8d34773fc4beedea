package org.valmedex;

import android.content.Context;

public class TrackedModuleInitializer {
    public static void init(Context context, TrackedModuleConfig config) {
        // The module is started under the name "tracked" with the given config.
        Modules.start(context, "tracked", config);
    }
}
