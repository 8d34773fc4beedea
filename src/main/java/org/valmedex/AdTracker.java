package org.valmedex;

/** Sends an adapter's events to the ad server's tracking intake under its tracking id. */
public class AdTracker {
    final String trackingId;

    AdTracker(String trackingId) {
        this.trackingId = trackingId;
    }

    void track(String event) {
        // With no tracking id nothing is sent. Only the id is URL-encoded, so event names must
        // already be URL-safe.
        if (trackingId == null) return;
        NetworkClient.getInstance().fetch("/ads/track?id=" + android.net.Uri.encode(trackingId) + "&e=" + event, new FetchCallback() {
            public void onResult(int status, String body) {
            }
        });
    }
}
