package org.valmedex;

/**
 * Callback to let the app know the video playback has ended.
 *
 */
public abstract class CompletedAction {
    /**
     * Called for each completion, after the finish event is tracked.
     */
    public abstract void notifyCompletion();
}
