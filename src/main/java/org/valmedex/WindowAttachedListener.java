package org.valmedex;

/** Event listener of {@link AdActivity}: fired once the ad's window is attached. */
public abstract class WindowAttachedListener {
    /**
     * Takes no arguments, so the listener must hold any state it needs.
     */
    public abstract void onEvent();
}
