package org.valmedex;

/**
 * Callback interface to let the app know that an event occurred.
 */
public abstract class VideoClickAction {
    /**
     * Implemented by the app; takes no arguments and returns nothing.
     */
    public abstract void notifyEvent();
}
