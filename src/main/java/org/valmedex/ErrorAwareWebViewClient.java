/*
 * Drives a PrivacyPolicyActivity's visibility states from WebView events. A finished page hides
 * the progress bar and shows the WebView, while a load error shows the retry button and hides the
 * WebView. It also stops the WebView from following any link.
 */
package org.valmedex;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tqe.privacy.PrivacyPolicyActivity;

public class ErrorAwareWebViewClient extends WebViewClient {

    final PrivacyPolicyActivity host;

    public ErrorAwareWebViewClient(PrivacyPolicyActivity activity) {
        this.host = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The spinner hides and the page shows once loading ends.
        PrivacyPolicyActivity.getProgressBar(this.host).setVisibility(View.GONE);
        PrivacyPolicyActivity.getWebView(this.host).setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This callback also fires for failed subresources, not only the main page, so any such
        // failure shows the retry button.
        super.onReceivedError(view, request, error);
        PrivacyPolicyActivity.getRetryButton(this.host).setVisibility(View.VISIBLE);
        PrivacyPolicyActivity.getWebView(this.host).setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true marks every URL as handled by the app, so the WebView never navigates
        // away from the current page.
        return true;
    }
}
