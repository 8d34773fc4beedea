/*
 * Receives every URL that the ad web view refuses to navigate to itself.
 */
package org.valmedex;

public interface ExternalUrlListener {
    void onExternalUrl(String url);
}
