package org.valmedex;

/** Event listener of {@link AdActivity}: fired once the ad's window is attached. */
public abstract class AdCallback2 {
    public abstract void onEvent();
}
