/*
 * Operations an ad container supplies to the MRAID JavaScript bridge: state and geometry queries
 * returned as strings, plus actions such as closing, opening links, playing video, and changing
 * state or orientation. MraidJsBridge forwards its calls here.
 */
package org.valmedex;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

public interface MraidHost {
    String getState();
    String getPlacementType();
    String getDefaultPosition();
    String getScreenSize();
    String getExpandProperties();
    String getCurrentAppOrientation();
    String getOrientationProperties();
    String getCurrentPosition();
    String getMaxSize();
    void notifyReady();
    void close();
    void setOrientation(String properties);
    void playVideo(Uri url);
    void openLink(Uri url);
    void setState(String state);
    WebView getWebView();
    Context getContext();
}
