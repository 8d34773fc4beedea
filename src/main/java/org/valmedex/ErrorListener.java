package org.valmedex;

/**
 * Callback notified when a playback error occurs.
 *
 */
public abstract class ErrorListener {
    /**
     * what and extra are raw MediaPlayer error codes; messageString is the frame's errorMessage.
     */
    public abstract void onPlaybackError(int what, int extra, String messageString);

}
