package org.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Builds an {@link SdkTask} that fetches one module's remote config of the given record class.
 */
public class TaskBuilder<T> {
    final Context context;
    final Class<T> type;
    final String url;
    final String appKey;
    final String module;
    final int versionCode;
    final String versionName;
    /**
     * Optional settings are null or false until their setters run.
     */
    SharedPreferences preferences;
    String tag;
    boolean debug;
    boolean forceUpdate;
    EventCallback eventCallback;

    /**
     * Everything the task always needs goes in the constructor. The rest is optional and comes
     * through the setters.
     */
    public TaskBuilder(Context context, Class<T> type, String url, String appKey, String module, int versionCode, String versionName) {
        this.context = context;
        this.type = type;
        this.url = url;
        this.appKey = appKey;
        this.module = module;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public TaskBuilder<T> setPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        return this;
    }

    public TaskBuilder<T> setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public TaskBuilder<T> setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public TaskBuilder<T> setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    public TaskBuilder<T> setEventCallback(EventCallback eventCallback) {
        this.eventCallback = eventCallback;
        return this;
    }

    public SdkTask<T> build() {
        // The builder itself is handed over, so SdkTask reads these fields. Each call creates a
        // new task.
        return new SdkTask<>(this);
    }
}
