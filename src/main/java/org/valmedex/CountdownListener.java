package org.valmedex;

/** Seconds left of a countdown; 0 or less when it has ended. */
public interface CountdownListener {
    void onProgress(int seconds);
}
