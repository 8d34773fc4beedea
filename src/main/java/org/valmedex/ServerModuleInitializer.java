package org.valmedex;

import android.content.Context;

public class ServerModuleInitializer {
    public static void init(Context context, ServerModuleConfig config) {
        // Registers the config under the module name "server".
        Modules.start(context, "server", config);
    }
}
