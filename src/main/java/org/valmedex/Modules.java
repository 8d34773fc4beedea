package org.valmedex;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The bundled modules started so far, by name, with their configs. A module reports its start
 * through its log callback when it has one.
 */
public class Modules {
    private static final Map<String, Object> started = new HashMap<>();
    private static Context appContext;

    static void start(Context context, String name, Object config) {
        // Only the application context is kept, and each start replaces it.
        appContext = context.getApplicationContext();
        // Starting a name again replaces its earlier config.
        started.put(name, config);
        // Only a ModuleConfig with a log callback reports module_init; any other config is stored
        // silently.
        if (config instanceof ModuleConfig && ((ModuleConfig) config).logCallback != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("module", name);
            params.put("appId", ((ModuleConfig) config).appId);
            ((ModuleConfig) config).logCallback.logEventWithParams("module_init", params);
        }
    }

    public static boolean isStarted(String name) {
        return started.containsKey(name);
    }

    public static Object get(String name) {
        return started.get(name);
    }

    public static Context getContext() {
        return appContext;
    }
}
