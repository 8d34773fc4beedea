/*
 * Holds int constants named after drawables. BatteryReceiver passes the six battery constants to
 * setBackgroundResource. The remaining names cover player controls such as play, pause, replay,
 * volume, forward, backward and screen size.
 */
package org.valmedex;

public final class DrawableRes {
    public static final int batteryLow = 2130837693;
    public static final int batteryQuarter = 2130837695;
    public static final int batteryHalf = 2130837696;
    public static final int batteryThreeQuarter = 2130837697;
    public static final int batteryAlmostFull = 2130837698;
    public static final int batteryFull = 2130837694;
    public static final int shrink = 2130837728;
    public static final int addVolume = 2130837687;
    public static final int clickPauseSelector = 2130837707;
    public static final int backwardIcon = 2130837692;
    public static final int closeVolume = 2130837711;
    public static final int clickPlaySelector = 2130837708;
    public static final int clickReplaySelector = 2130837709;
    public static final int forwardIcon = 2130837715;
    public static final int enlarge = 2130837714;
}
