package org.valmedex;

import android.content.Context;

public class ActivityModuleInitializer {
    public static void init(Context context, ActivityModuleConfig config) {
        // Hands the context and config to Modules under the name "activity".
        Modules.start(context, "activity", config);
    }
}
