package org.valmedex;

import android.app.Activity;

/**
 * An immutable module config, copied from its builder.
 */
public class ModuleConfig {
    public final String appId;
    public final String appKey;
    public final String environment;
    public final MapLogCallback logCallback;
    public final Class<? extends Activity> activityClass;
    public final boolean debuggable;

    /**
     * Fields are read once, so later builder changes do not affect this config.
     */
    ModuleConfig(ModuleConfigBuilder<?> builder) {
        appId = builder.appId;
        appKey = builder.appKey;
        environment = builder.environment;
        logCallback = builder.logCallback;
        activityClass = builder.activityClass;
        debuggable = builder.debuggable;
    }
}
