package org.valmedex;

import android.app.Activity;

/**
 * The setters the module config builders share; each returns the builder for chaining.
 */
@SuppressWarnings("unchecked")
public abstract class ModuleConfigBuilder<B extends ModuleConfigBuilder<B>> {
    /**
     * The unchecked casts hold only if each subclass names itself as B, e.g. class X extends
     * ModuleConfigBuilder<X>.
     */
    String appId;
    String appKey;
    String environment;
    MapLogCallback logCallback;
    Class<? extends Activity> activityClass;
    /**
     * Setters never called leave null, or false, in the built config.
     */
    boolean debuggable;

    public B setAppId(String appId) {
        this.appId = appId;
        return (B) this;
    }

    public B setAppKey(String appKey) {
        this.appKey = appKey;
        return (B) this;
    }

    public B setEnvironment(String environment) {
        this.environment = environment;
        return (B) this;
    }

    public B setLogCallback(MapLogCallback logCallback) {
        this.logCallback = logCallback;
        return (B) this;
    }

    public B setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
        return (B) this;
    }

    public B setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
        return (B) this;
    }
}
