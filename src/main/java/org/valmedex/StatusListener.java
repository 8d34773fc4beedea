/*
 * Listener for progress updates and a final completion signal.
 */
package org.valmedex;

interface StatusListener {

    void onProgress(int progress);

    void onComplete();
}
