package com.tqe.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.garnolia.video.player.R;

import org.valmedex.ErrorAwareWebViewClient;
import org.valmedex.NetworkUtils;

/** The privacy policy page: a web view with a spinner while loading and a retry button on error. */
public class PrivacyPolicyActivity extends Activity {
    private static final String POLICY_PATH = "/privacy";
    private ProgressBar progressBar;
    private WebView webView;
    private View retryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screens_privacy);
        progressBar = findViewById(R.id.screens_privacy_progress);
        webView = findViewById(R.id.screens_privacy_web);
        retryButton = findViewById(R.id.screens_privacy_retry);
        // The client is set before the first loadUrl, so it sees this load's events.
        webView.setWebViewClient(new ErrorAwareWebViewClient(this));
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPolicy();
            }
        });
        loadPolicy();
    }

    private void loadPolicy() {
        // Every attempt, including a retry, first hides the retry button and shows the spinner.
        retryButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // POLICY_PATH is relative. NetworkUtils.url builds the full address from it.
        webView.loadUrl(NetworkUtils.url(POLICY_PATH));
    }

    public static ProgressBar getProgressBar(PrivacyPolicyActivity activity) {
        return activity.progressBar;
    }

    public static WebView getWebView(PrivacyPolicyActivity activity) {
        return activity.webView;
    }

    public static View getRetryButton(PrivacyPolicyActivity activity) {
        return activity.retryButton;
    }
}
