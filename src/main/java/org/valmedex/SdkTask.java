package org.valmedex;

import android.net.Uri;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches a module config from {url}/sdk/config and parses the JSON reply into the record class.
 * The reply text is cached in the given preferences; without forceUpdate a cache younger than an
 * hour is used instead of a fetch, and a failed fetch falls back to the cache.
 */
public class SdkTask<T> implements FetchCallback {
    /**
     * One hour: 60 * 60 * 1000 ms.
     */
    private static final long CACHE_MILLIS = 3600000L;
    private final TaskBuilder<T> builder;
    private TaskCompleteCallback completeCallback;
    private T result;

    SdkTask(TaskBuilder<T> builder) {
        this.builder = builder;
    }

    public void setCompleteCallback(TaskCompleteCallback callback) {
        this.completeCallback = callback;
    }

    public T getResult() {
        return result;
    }

    public void start() {
        String cacheKey = builder.module + "_config";
        // Without preferences cachedAt stays 0, so the age check fails and a fetch always runs;
        // the cache read below is never reached.
        long cachedAt = builder.preferences == null ? 0L : builder.preferences.getLong(cacheKey + "_time", 0L);
        if (!builder.forceUpdate && System.currentTimeMillis() - cachedAt < CACHE_MILLIS) {
            finish(builder.preferences.getString(cacheKey, null), "cache");
            return;
        }
        String base = builder.url.startsWith("http") ? builder.url : "http://" + builder.url;
        String url = Uri.parse(base + "/sdk/config").buildUpon()
                .appendQueryParameter("module", builder.module)
                .appendQueryParameter("appKey", builder.appKey)
                .appendQueryParameter("versionCode", String.valueOf(builder.versionCode))
                .appendQueryParameter("versionName", builder.versionName).build().toString();
        NetworkClient.getInstance().fetch(url, this);
    }

    @Override
    public void onResult(int status, String body) {
        String cacheKey = builder.module + "_config";
        // Status 1 is success; only a successful non-null body replaces the cache and its time.
        if (status == 1 && body != null && builder.preferences != null) {
            builder.preferences.edit().putString(cacheKey, body)
                    .putLong(cacheKey + "_time", System.currentTimeMillis()).apply();
        } else if (builder.preferences != null) {
            // After a failure the last cached reply is used; with none, body is null and result
            // stays unset.
            body = builder.preferences.getString(cacheKey, null);
        }
        // The source tells the fetch outcome even when a cached body is parsed.
        finish(body, status == 1 ? "fetched" : "failed");
    }

    private void finish(String body, String source) {
        try {
            if (body != null) {
                // The record type needs a public no-argument constructor and must implement
                // Persistable, or the source becomes "invalid".
                T record = builder.type.newInstance();
                ((Persistable) record).readJson(new JSONObject(body));
                result = record;
            }
        } catch (Exception e) {
            // A parse failure leaves result as it was; the event and completion still fire.
            source = "invalid";
        }
        if (builder.eventCallback != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("module", builder.module);
            params.put("source", source);
            builder.eventCallback.onEvent(builder.tag + "_config", params);
        }
        // Runs on every path, with or without a result, so callers check getResult for null.
        if (completeCallback != null) {
            completeCallback.onComplete();
        }
    }
}
