package org.valmedex;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an ad's file (image or video) into the cache off the main thread, then reports
 * onLoaded or onFailed on the main thread to the callback set at that time.
 */
public class ResourceLoader {
    final String url;
    private DownloadCallback callback;
    /**
     * Volatile because the worker thread writes it and isLoaded may read it from any thread.
     */
    private volatile boolean loaded;
    private File file;

    public ResourceLoader(String url) {
        this.url = url;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void start() {
        final Handler main = new Handler(Looper.getMainLooper());
        ThreadUtils.runOffMainThread(new Runnable() {
            public void run() {
                // The result is stored before the post, so isLoaded already holds it when the
                // callback runs.
                loaded = download();
                main.post(new Runnable() {
                    public void run() {
                        // The callback is read when the post runs, so one set after start still
                        // hears the result.
                        if (callback == null) return;
                        if (loaded) callback.onLoaded();
                        else callback.onFailed();
                    }
                });
            }
        });
    }

    private boolean download() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != 200) return false;
            // The hex hash of the whole url keeps two files apart when their urls end in the same
            // last segment.
            File target = new File(AppContextHolder.getAppContext().getCacheDir(), "ad_" + Integer.toHexString(url.hashCode()) + "_" + Uri.parse(url).getLastPathSegment());
            try {
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(target);
                try {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                } finally {
                    out.close();
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
            // Set only after the whole body is written, so a failed copy leaves file unset.
            file = target;
            return true;
        } catch (Exception e) {
            // Any failure, from a bad url to a write error, reports as not loaded.
            return false;
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The downloaded file as a path Uri (image views and media players read it as a file). */
    public Uri getFileUri() {
        return Uri.parse(file.getAbsolutePath());
    }
}
