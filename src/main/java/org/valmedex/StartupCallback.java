package org.valmedex;

/**
 * Use a callback to perform an action when the video playback begins.
 */
public abstract class StartupCallback {
    /**
     * Run from PlayerPreparedListener while the frame is still initializing.
     */
    public abstract void onStart();
}
