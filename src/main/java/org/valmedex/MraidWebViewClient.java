/*
 * Web view client that wires an MraidWebView to its bridge host. When a bridge host is set,
 * requests for mraid.js are answered with the bundled script and trigger a ready notification.
 * Finished pages whose URL is not a web URL notify the page-loaded listeners. Every navigation is
 * cancelled and its URL is handed to the external URL listener.
 */
package org.valmedex;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Patterns;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class MraidWebViewClient extends WebViewClient {
    final MraidWebView owner;

    MraidWebViewClient(MraidWebView owner) {
        this.owner = owner;
    }

    @Override
    public void onPageStarted(WebView view, String loadedUrl, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(final WebView view, String loadedUrl) {
        // Pages are reported only when a bridge host exists and the URL does not match
        // Patterns.WEB_URL, so ordinary web pages never fire the page-loaded listeners.
        if (this.owner.hasBridgeHost()) {
            Pattern pattern = Patterns.WEB_URL;
            Matcher matcher = pattern.matcher(loadedUrl);

            if (!matcher.matches()) {
                for (PageLoadedListener listener : this.owner.pageLoadedListeners) {
                    listener.onPageLoaded();
                }
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Without a bridge host, every request loads normally.
        if (!this.owner.hasBridgeHost()) {
            return super.shouldInterceptRequest(view, url);
        }

        Uri fileUri = Uri.parse(url);
        String lastSegment = fileUri.getLastPathSegment();

        // The match is case-insensitive and covers the whole last segment, so /ads/MRAID.js is
        // served but /ads/mraid.min.js is not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && lastSegment != null && lastSegment.matches("(?i:mraid.js)")) {
            // Readiness is posted to the handler instead of being called directly, because this
            // method runs on a WebView worker thread.
            this.owner.handler.post(new MraidReadyRunnable(this));
            // The response body is the classpath resource /scripts/mraid.js, served as UTF-8
            // JavaScript.
            InputStream stream = this.getClass().getResourceAsStream("/scripts/mraid.js");
            return new WebResourceResponse("text/javascript", "UTF-8", stream);
        }

        return super.shouldInterceptRequest(view, url);
    }

    @TargetApi(Build.VERSION_CODES.BASE)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (this.owner.externalUrlListener != null) {
            this.owner.externalUrlListener.onExternalUrl(url);
        }
        // Returning true cancels the web view's own navigation even when no listener is set, so
        // links never load inside the ad.
        return true;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Same handling for the request-based overload used on newer platforms.
        if (this.owner.externalUrlListener != null) {
            this.owner.externalUrlListener.onExternalUrl(request.getUrl().toString());
        }
        return true;
    }
}
