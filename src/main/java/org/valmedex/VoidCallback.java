package org.valmedex;

/**
 * Told once when something has finished.
 */
public interface VoidCallback {
    /**
     * Carries no result, so the caller learns only that the work ended.
     */
    void onComplete();
}
