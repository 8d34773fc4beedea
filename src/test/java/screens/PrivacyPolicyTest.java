package screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tqe.privacy.PrivacyPolicyActivity;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.valmedex.NetworkUtils;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Test
    public void pageShowsSpinnerThenPageOrRetry() throws Exception {
        PrivacyPolicyActivity activity = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        WebView web = PrivacyPolicyActivity.getWebView(activity);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(NetworkUtils.url("/privacy"), url);
        assertEquals(View.VISIBLE, PrivacyPolicyActivity.getProgressBar(activity).getVisibility());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // Finishing the page hides the spinner and shows the page.
        client.onPageFinished(web, url);
        assertEquals(View.GONE, PrivacyPolicyActivity.getProgressBar(activity).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());

        // A sub-resource request (isForMainFrame false), so the base class reads no more of it.
        client.onReceivedError(web, (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> false), null);
        // An error swaps the page for the retry button.
        assertEquals(View.VISIBLE, PrivacyPolicyActivity.getRetryButton(activity).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        // Another URL is loaded first, so the check below proves the retry loads the policy URL
        // again.
        web.loadUrl("about:blank");
        PrivacyPolicyActivity.getRetryButton(activity).performClick();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, PrivacyPolicyActivity.getProgressBar(activity).getVisibility());
        assertEquals(View.GONE, PrivacyPolicyActivity.getRetryButton(activity).getVisibility());
    }
}
