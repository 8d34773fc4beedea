package org.valmedex;

import android.content.Context;

public class EventModuleInitializer {
    public static void init(Context context, EventModuleConfig config) {
        // The name "event" is the key this module is started under.
        Modules.start(context, "event", config);
    }
}
