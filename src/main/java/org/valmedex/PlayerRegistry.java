/*
 * Keeps two process-wide player slots in static fields. getActive prefers the secondary slot and
 * falls back to the primary, and release tears both down.
 */
package org.valmedex;

import cn.jzvd.JZVideoPlayer;

public class PlayerRegistry {
    /**
     * Both fields are public, so code can also assign them directly, bypassing the setters.
     */
    public static JZVideoPlayer primary;
    public static JZVideoPlayer secondary;

    public static JZVideoPlayer getPrimary() {
        return primary;
    }

    public static void setPrimary(JZVideoPlayer player) {
        primary = player;
    }

    public static JZVideoPlayer getSecondary() {
        return secondary;
    }

    public static void setSecondary(JZVideoPlayer player) {
        secondary = player;
    }

    public static JZVideoPlayer getActive() {
        JZVideoPlayer active = null;
        if (secondary != null) {
            active = secondary;
        } else {
            active = primary;
        }
        return active;
    }

    /**
     * Releases the secondary player before the primary and clears each slot after releasing it. A
     * second call therefore does nothing, and getActive then returns null.
     */
    public static void release() {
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
