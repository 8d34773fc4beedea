package org.valmedex;

import android.content.Context;

public class KeyedModuleInitializer {
    public static void init(Context context, KeyedModuleConfig config) {
        // The name "keyed" is the key this module is started under.
        Modules.start(context, "keyed", config);
    }
}
