package org.valmedex;

/** State changes of the detail screen's player. */
public interface PlayerStateListener {
    void onPlay();

    void onPause();

    void onComplete();

    void onPrepared();

    /**
     * Reports failure without detail; no exception is passed.
     */
    void onError();
}
