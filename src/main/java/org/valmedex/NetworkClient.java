package org.valmedex;

import android.os.Handler;
import android.os.Looper;

/**
 * Fetches a path under the server address (or a full URL) off the main thread and answers on the
 * main thread.
 */
public final class NetworkClient {
    private static final NetworkClient instance = new NetworkClient();
    /**
     * Bound to the main looper, so callbacks run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static NetworkClient getInstance() {
        return instance;
    }

    public void fetch(final String urlOrPath, final FetchCallback callback) {
        ThreadUtils.runOffMainThread(new Runnable() {
            public void run() {
                // Anything starting with http, https included, is used as is; anything else is a
                // path on the server.
                String url = urlOrPath.startsWith("http") ? urlOrPath : NetworkUtils.url(urlOrPath);
                final String body = HttpHelper.getInstance().get(url);
                mainHandler.post(new Runnable() {
                    public void run() {
                        // Status 1 means a body came back, even an empty one; 0 means null.
                        callback.onResult(body != null ? 1 : 0, body);
                    }
                });
            }
        });
    }
}
