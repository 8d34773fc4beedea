package org.valmedex;

public class PlayerRegistry {
    public static PlaybackController primary;
    public static PlaybackController secondary;

    public static PlaybackController getPrimary() {
        return primary;
    }

    public static void setPrimary(PlaybackController player) {
        primary = player;
    }

    public static PlaybackController getSecondary() {
        return secondary;
    }

    public static void setSecondary(PlaybackController player) {
        secondary = player;
    }

    /**
     * Returns the secondary player whenever one is set, and falls back to the primary only when
     * the secondary is null.
     */
    public static PlaybackController getActive() {
        PlaybackController active = null;
        if (secondary != null) {
            active = secondary;
        } else {
            active = primary;
        }
        return active;
    }

    public static void release() {
        // Releases the secondary before the primary and nulls each slot, so a second call does
        // nothing.
        if (secondary != null) {
            secondary.release();
            secondary = null;
        }
        if (primary != null) {
            primary.release();
            primary = null;
        }
    }
}
