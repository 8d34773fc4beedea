package org.valmedex;

import android.view.Display;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad events ("onAdShown", "onAdClicked", "onAdCompleted") with their ad data. They are kept in
 * {@link #events} and passed to the ad manager's log callback.
 */
public class AdAnalytics {
    private static final Logger logger = LoggerFactory.getLogger("AdAnalytics");
    private static final AdAnalytics instance = new AdAnalytics();
    /** The device's display, set by the ad manager. */
    public Display screen;
    public final List<String> events = new ArrayList<>();

    public static AdAnalytics getInstance() {
        return instance;
    }

    public void logEvent(String event, Object eventData) {
        track(event, String.valueOf(eventData));
    }

    public void trackEvent(String event, Object adData) {
        track(event, String.valueOf(adData));
    }

    public void track(String event, String adId) {
        logger.debug(event + " " + adId);
        // Only the event name is kept, and the list only grows. The ad id goes to the debug log
        // and the log callback.
        events.add(event);
        // Nothing reaches the log callback until an AdManager exists.
        AdManager.log(event, adId);
    }
}
