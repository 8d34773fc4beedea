package org.valmedex;

import android.net.Uri;
import android.util.Xml;
import android.view.View;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Video ad described by a VAST document (props "vast": its URL): the media file, its impression,
 * tracking events and click-through link. Loading fetches and reads the document.
 */
abstract class VastAd extends AdUnit {
    protected AdFrame controls;
    SkipAction skipAction;
    CompletedAction completedAction;
    String mediaUrl;
    String clickUrl;
    int duration;
    private final List<String[]> beacons = new ArrayList<>();

    VastAd(String id, JSONObject props, JSONObject options) {
        super(id, props, options);
    }

    @Override
    public void load() {
        // Only status 1 together with a document that reads successfully shows the ad. Anything
        // else calls fail.
        NetworkClient.getInstance().fetch(props.optString("vast"), new FetchCallback() {
            public void onResult(int status, String body) {
                if (status == 1 && read(body)) show();
                else fail();
            }
        });
    }

    /** Reads the document's first linear creative; false when it has no media file. */
    boolean read(String xml) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) continue;
                String tag = parser.getName();
                // Only Tracking elements carry an event name. For every other tag it is null.
                String event = "Tracking".equals(tag) ? parser.getAttributeValue(null, "event") : null;
                if ("Impression".equals(tag)) beacons.add(new String[]{"impression", parser.nextText().trim()});
                else if ("ClickTracking".equals(tag)) beacons.add(new String[]{"click", parser.nextText().trim()});
                else if ("ClickThrough".equals(tag)) clickUrl = parser.nextText().trim();
                else if ("MediaFile".equals(tag) && mediaUrl == null) mediaUrl = parser.nextText().trim();
                else if ("Duration".equals(tag)) {
                    String[] parts = parser.nextText().trim().split(":");
                    // The duration is HH:MM:SS with optional fractions, read as seconds.
                    // "00:01:30.5" becomes 60 + 30.5, which is 90 after truncation.
                    duration = (int) (Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Double.parseDouble(parts[2]));
                } else if (event != null) {
                    // The player names two of VAST's events its own way.
                    String name = "midpoint".equals(event) ? "midPoint" : "complete".equals(event) ? "finish" : event;
                    beacons.add(new String[]{name, parser.nextText().trim()});
                }
            }
        } catch (Exception e) {
            // Any parse error fails the whole document, including a Duration without three parts.
            e.printStackTrace();
            return false;
        }
        // A media file is the only requirement. Beacons, the click link and the duration may be
        // missing.
        return mediaUrl != null;
    }

    void createOverlay() throws AdException {
        if (mediaUrl == null) throw new AdException("VAST ad without a media file");
        controls = new AdFrame();
        // Each beacon is an event name and URL pair, in document order.
        for (String[] beacon : beacons) controls.addTrackingUrl(beacon[0], beacon[1]);
    }

    /** Sets the player's options and builds it, with the impression, completion and click handling. */
    void setupAdView() {
        // configure runs first. When there is a click URL, the listener set below replaces any
        // listener configure installed.
        configure();
        controls.setContext(contextRef.get());
        controls.setStartupCallback(new ImpressionTask(this));
        controls.setCompletedAction(new CloseTask(this));
        if (clickUrl != null) controls.setListener(new DelayedNavigateTask(this, clickUrl));
    }

    void startPlayback() throws AdException {
        // duration is in whole seconds, as read from the document.
        controls.load(Uri.parse(mediaUrl), duration);
    }

    int getScreenWidth() {
        return AdAnalytics.getInstance().screen.getWidth();
    }

    int getScreenHeight() {
        return AdAnalytics.getInstance().screen.getHeight();
    }

    @Override
    public View getView() {
        return controls != null ? controls.getView() : null;
    }
}
