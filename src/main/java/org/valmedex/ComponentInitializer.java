package org.valmedex;

import android.content.Context;

public class ComponentInitializer {
    public static void init(Context context) {
        // No config is passed, unlike the credential and debug modules.
        Modules.start(context, "components", null);
    }
}
