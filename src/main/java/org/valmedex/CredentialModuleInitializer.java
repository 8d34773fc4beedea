package org.valmedex;

import android.content.Context;

public class CredentialModuleInitializer {
    public static void init(Context context, CredentialModuleConfig config) {
        // Passes the config to the module started under the name credential.
        Modules.start(context, "credential", config);
    }
}
