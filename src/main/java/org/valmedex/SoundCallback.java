package org.valmedex;

/**
 * Callback notified when the sound setting changes.
 */
public abstract class SoundCallback {
    /**
     * Receives the new setting, with true meaning sound is on.
     */
    public abstract void onSoundChanged(boolean isSoundEnabled);
}
