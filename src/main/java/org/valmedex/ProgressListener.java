package org.valmedex;

/** Page-load progress of an ad's web view, in percent. */
public interface ProgressListener {
    /**
     * Called repeatedly as the page loads, with the current percentage.
     */
    void onProgress(int percent);
}
