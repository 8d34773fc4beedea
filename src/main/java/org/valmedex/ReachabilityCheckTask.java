package org.valmedex;

import android.os.AsyncTask;

import java.net.URL;
import java.net.URLConnection;

/**
 * Background task that reports whether the first URL in its arguments can be opened and read.
 */
public class ReachabilityCheckTask extends AsyncTask {
    protected ReachabilityCheckTask() {
    }

    /**
     * Only url[0] is used; any failure, including a malformed URL or an empty array, yields false.
     */
    protected Boolean isReachable(String[] url) {
        Boolean reachable;

        try {
            URL urlObj = new URL(url[0]);
            URLConnection connection = urlObj.openConnection();
            connection.connect();
            // Opening the input stream forces the request, so an error response or unreachable
            // host throws here; the stream is closed at once.
            connection.getInputStream().close();

            reachable = true;
        } catch (Exception e) {
            reachable = false;
        }

        return reachable;
    }

    @Override
    protected Object doInBackground(Object[] url) {
        return isReachable((String[]) url);
    }
}
