package org.valmedex;

public final class SdkConstants {
    /** The app's name in the countdown prompt's title. */
    public static final String displayName = "Video Player";
    /**
     * Analytics event name that SdkManager logs each time the prompt shows.
     */
    public static final String EVENT_DIALOG_SHOWN = "countdown_dialog_shown";
}
