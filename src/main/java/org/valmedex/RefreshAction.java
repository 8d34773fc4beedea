package org.valmedex;

/**
 * Receives taps on the image of an ImageAdView.
 */
public abstract class RefreshAction {
    public abstract void onClick();
}
