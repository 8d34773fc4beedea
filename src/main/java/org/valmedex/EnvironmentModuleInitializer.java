package org.valmedex;

import android.content.Context;

public class EnvironmentModuleInitializer {
    public static void init(Context context, EnvironmentModuleConfig config) {
        // The name "environment" is the key this module is started under.
        Modules.start(context, "environment", config);
    }
}
