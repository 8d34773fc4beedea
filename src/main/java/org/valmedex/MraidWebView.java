/*
 * WebView that hosts an MRAID ad. It installs MraidWebViewClient, reports load progress to an
 * AdActivity context, and keeps listeners for page loads and external URLs. setBridgeHost() must
 * run before content loads. The client only serves mraid.js and notifies page listeners when a
 * bridge host is set, and it posts to the handler that setBridgeHost() creates.
 */
package org.valmedex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;

@SuppressLint("SetJavaScriptEnabled")
public class MraidWebView extends WebView {
    MraidHost bridgeHost;
    Handler handler;
    ArrayList<PageLoadedListener> pageLoadedListeners;
    ExternalUrlListener externalUrlListener;

    public MraidWebView(Context context) {
        super(context);
        this.setWebViewClient(new MraidWebViewClient(this));
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int percent) {
                // Progress is only forwarded when the view's context is an AdActivity; in any
                // other context it is dropped.
                if (getContext() instanceof AdActivity) ((AdActivity) getContext()).reportProgress(percent);
            }
        });
        pageLoadedListeners = new ArrayList<>();
    }

    public void loadHtml(String html) {
        // JavaScript is enabled only when HTML is loaded through this method.
        this.getSettings().setJavaScriptEnabled(true);
        // The asset base URL lets relative paths in the ad HTML resolve against the app's assets.
        this.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }

    public void addPageLoadedListener(PageLoadedListener listener) {
        this.pageLoadedListeners.add(listener);
    }

    public void setBridgeHost(MraidHost host) {
        this.bridgeHost = host;
        // create MRAID javascript bridge
        handler = new Handler();
        // Page script reaches the bridge under the global name mraidHostBridge.
        this.addJavascriptInterface(new MraidJsBridge(handler, host), "mraidHostBridge");
    }

    public boolean hasBridgeHost() {
        return this.bridgeHost != null;
    }

    public void setExternalUrlClickListener(ExternalUrlListener listener) {
        this.externalUrlListener = listener;
    }
}
