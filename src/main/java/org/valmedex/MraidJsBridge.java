/*
 * Object exposed to ad JavaScript as the MRAID bridge, answering queries and performing actions
 * through an MraidHost. Most getters delegate straight to the host on the calling thread. The five
 * actions (unload, close, playVideo, open, setOrientationProperties) are wrapped in runnables and
 * posted to the handler, so they run on the handler's looper thread. This matters because WebView
 * calls JavaScript interface methods on a background thread. supports() answers capability checks
 * from the host's context.
 */
package org.valmedex;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.webkit.JavascriptInterface;

public class MraidJsBridge {
    private Handler handler;
    MraidHost host;
    public MraidJsBridge(Handler handler, MraidHost host) {
        this.host = host;
        this.handler = handler;
    }

    @JavascriptInterface
    public String getPlacementType() {
        return this.host.getPlacementType();
    }

    @JavascriptInterface
    public String getCurrentAppOrientation() {
        return this.host.getCurrentAppOrientation();
    }

    @JavascriptInterface
    public String getOrientationProperties() {
        return this.host.getOrientationProperties();
    }

    @JavascriptInterface
    public String getMaxSize() {
        return this.host.getMaxSize();
    }

    @JavascriptInterface
    public String getState() {
        return this.host.getState();
    }

    @JavascriptInterface
    public Boolean isViewable() {
        // Reports viewable whatever the ad's real visibility is.
        return true;
    }

    @JavascriptInterface
    public String getDefaultPosition() {
        return this.host.getDefaultPosition();
    }

    @JavascriptInterface
    public String getCurrentPosition() {
        return this.host.getCurrentPosition();
    }

    @JavascriptInterface
    public String getVersion() {
        // The MRAID version string is fixed here and is not asked of the host.
        return "3.0";
    }

    @JavascriptInterface
    public String getScreenSize() {
        return this.host.getScreenSize();
    }

    @JavascriptInterface
    public String getExpandProperties() {
        return this.host.getExpandProperties();
    }

    @JavascriptInterface
    public void unload() {
        // Unlike close(), unload closes the host without first setting its state to "hidden".
        handler.post(new UnloadRunnable(this));
    }

    @JavascriptInterface
    public void close() {
        handler.post(new CloseRunnable(this));
    }

    @JavascriptInterface
    public void playVideo(String url) {
        handler.post(new PlayVideoRunnable(this, url));
    }

    @JavascriptInterface
    public void open(String url) {
        handler.post(new OpenUrlRunnable(this, url));
    }

    @JavascriptInterface
    public void setOrientationProperties(String properties) {
        handler.post(new SetOrientationRunnable(this, properties));
    }

    @JavascriptInterface
    public Boolean resize() {
        return true;
    }

    @JavascriptInterface
    public boolean supports(String feature) {
        // A null context, or any feature not named in the switch, returns false.
        Context context = this.host.getContext();

        if (context != null) {
            switch (feature) {
                // sms and tel share one answer: whether the device has telephony hardware.
                case "sms":
                case "tel":
                    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
                case "calendar":
                    return AndroidUtils.hasCalendarEventApp(context);
                case "storePicture":
                    return AndroidUtils.canWriteExternalStorage(context);
                case "inlineVideo":
                    // inlineVideo needs an Activity context; with one, the answer comes from
                    // needsSoftwareLayer on the host's web view.
                    if (context instanceof Activity) {
                        return AndroidUtils.needsSoftwareLayer(
                            (Activity) context,
                            this.host.getWebView()
                        );
                    } else {
                        return false;
                    }
                // vpaid is always reported unsupported.
                case "vpaid":
                    return false;
                case "location":
                    return AndroidUtils.hasFineLocation(context);
            }
        }

        return false;
    }
}
