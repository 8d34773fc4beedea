package org.valmedex;

import android.content.Context;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Holds the app's tracking metadata and asks the tracking server for records: a record goes out as
 * JSON and the answer is read into a new record of the same class. Blocking: call off the main
 * thread.
 */
public class DataClient {
    private static DataClient instance;
    private final Context context;
    private AppMetadata metadata;

    private DataClient(Context context) {
        // Keeps only the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized DataClient getInstance(Context context) {
        if (instance == null) {
            instance = new DataClient(context);
        }
        return instance;
    }

    public void setMetadata(AppMetadata metadata) {
        this.metadata = metadata;
    }

    public AppMetadata getMetadata() {
        return metadata;
    }

    public Persistable querySimple(Persistable query) throws Exception {
        // No flags, and a ten-second timeout for connecting and for reading.
        return query(query, 0, 10000L);
    }

    public Persistable query(Persistable query, int flags, long timeout) throws Exception {
        JSONObject json = new JSONObject();
        query.writeJson(json);
        HttpURLConnection connection = (HttpURLConnection) new URL(NetworkUtils.url("/sdk/track/query?type="
                + query.getClass().getSimpleName() + "&flags=" + flags)).openConnection();
        // The timeout is in milliseconds and applies to connecting and reading separately.
        connection.setConnectTimeout((int) timeout);
        connection.setReadTimeout((int) timeout);
        connection.setDoOutput(true);
        OutputStream out = connection.getOutputStream();
        try {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
        // Any status other than 200 gives null, not an exception.
        if (connection.getResponseCode() != 200) {
            return null;
        }
        // The record's class needs an accessible no-arg constructor, or newInstance throws.
        Persistable result = query.getClass().newInstance();
        result.readJson(new JSONObject(SettingsLoader.readText(connection.getInputStream())));
        return result;
    }
}
