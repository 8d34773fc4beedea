package org.valmedex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;

/**
 * The connection state and the server address from the app's settings.
 */
public final class NetworkUtils {
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Only a connected network counts, not one still connecting.
        return info != null && info.isConnected();
    }

    /** The full URL of a path on the server. */
    public static String url(String path) {
        return "http://" + getServerHost() + path;
    }

    /** The host and port of the server, e.g. 127.0.0.1:18080. */
    public static String getServerHost() {
        try {
            String settings = SettingsLoader.load(AppContextHolder.getAppContext(), SettingsKeys.SDK_SETTINGS);
            return new JSONObject(settings).getString("server");
        } catch (Exception e) {
            // Missing settings and a missing server key both end here as an unchecked exception.
            throw new IllegalStateException("no server in the settings", e);
        }
    }
}
