package org.valmedex;

import android.content.Context;

public class ProviderInitializer {
    public static void init(Context context) {
        // Starts the modules under the name providers, with no extra argument.
        Modules.start(context, "providers", null);
    }
}
