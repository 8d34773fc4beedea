package org.valmedex;

/**
 * Callback invoked when the user skips the ad.
 *
 */
public abstract class SkipAction {
    /**
     * Called after the skip event is tracked, only when set on the frame.
     */
    public abstract void onAction();
}
