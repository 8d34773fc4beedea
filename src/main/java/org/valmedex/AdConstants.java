package org.valmedex;

/** The splash-ad screen's placement (the one the call-end SDK preloads) and its events. */
public final class AdConstants {
    public static final String SPLASH_PLACEMENT = "call_end_sdk";
    /**
     * Event names logged for the splash placement.
     */
    public static final String EVENT_SPLASH_SHOW = "ad_splash_show";
    public static final String EVENT_SPLASH_DURATION = "ad_splash_duration";
}
