package org.valmedex;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP GET: the body of a 200 answer, else null.
 */
public final class HttpHelper {
    private static final HttpHelper instance = new HttpHelper();

    public static HttpHelper getInstance() {
        return instance;
    }

    public String get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200, even another 2xx, gives null.
            if (connection.getResponseCode() != 200) {
                return null;
            }
            return SettingsLoader.readText(connection.getInputStream());
        } catch (Exception e) {
            // Failures of any kind, including a malformed URL, also give null.
            return null;
        } finally {
            // Disconnect runs on every path, early returns included.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
