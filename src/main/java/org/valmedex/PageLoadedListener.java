/*
 * Told when a bridged MRAID web view finishes loading content whose URL is not a web URL.
 */
package org.valmedex;

public interface PageLoadedListener {
    void onPageLoaded();
}
