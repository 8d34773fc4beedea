package org.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.valmedex.AdTestSupport.showFullScreen;
import static org.valmedex.AdTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.MainActivity;
import com.VideoDetailActivity;
import com.garnolia.video.player.R;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stub.AdsHandler;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdsDisplayTest {
    Activity activity;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        activity = Robolectric.setupActivity(Activity.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeAdsFillTheMainHeaderAndTheDetailSlots() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View header = main.findViewById(R.id.eo);
        VideoDetailActivity detail = Robolectric.setupActivity(VideoDetailActivity.class);
        View info = detail.findViewById(R.id.eo), banner = detail.findViewById(R.id.ed);
        AdTestSupport.Recorder recorder = new AdTestSupport.Recorder();
        AdManager.getInstance(activity).loadAd(activity, new AdRequestBuilder(activity, "no_such_placement").build(), recorder);
        waitFor(() -> header.findViewById(R.id.jo) != null && info.findViewById(R.id.jo) != null
                && banner.findViewById(R.id.jq) != null && recorder.errors.size() == 1);

        assertEquals("Bright Weather", text(header, R.id.jo));
        assertEquals("Forecasts for every hour of your day.", text(header, R.id.fj));
        assertEquals("Install", text(header, R.id.fc));
        assertEquals("Install", text(info, R.id.fh));
        assertEquals("Bright Apps", text(info, R.id.fc));
        assertEquals("Install", text(banner, R.id.jq));
        assertEquals(3, (int) recorder.errors.get(0));

        header.findViewById(R.id.fc).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().endsWith("/ads/click?id=main_native"));
    }

    @Test
    public void interstitialShowsItsCloseAfterTheDelayOpensItsLinkAndCloses() throws Exception {
        long start = SystemClock.uptimeMillis();
        ActivityController<AdActivity> host = showFullScreen(activity, EncodedStringConstants.INTERSTITIAL_AD_ID, new AdTestSupport.Recorder());
        TranslucentInterstitial ad = (TranslucentInterstitial) host.get().ad;
        OverlayLayout cover = ad.frame.getOverlay();
        assertTrue(cover.getView().getParent() != null);
        assertTrue(ad.frame.imageView.getParent() != null);
        // Setting the host up runs its entrance animation, which moves the test clock on: the close
        // control counts down 5 s before it is armed.
        ShadowLooper.idleMainLooper(6000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("X", cover.closeButton.getText().toString());
        assertTrue(SystemClock.uptimeMillis() - start >= 5000);
        ad.frame.imageView.performClick();
        Intent open = shadowOf(host.get()).getNextStartedActivity();
        assertTrue(open.getDataString().endsWith("/ads/click?id=main_interstitial"));

        cover.closeContainer.performClick();
        assertTrue(host.get().isFinishing());
        waitFor(() -> AdsHandler.hits.getOrDefault("main_interstitial:impression", 0) == 1);
    }

    @Test
    @Config(qualifiers = "ldpi") // density 0.75
    public void htmlAndMraidInterstitialsLoadTheirMarkupAndAnswerTheBridge() throws Exception {
        AdTestSupport.Recorder recorder = new AdTestSupport.Recorder();
        ActivityController<AdActivity> host = showFullScreen(activity, "html_interstitial", recorder);
        HtmlInterstitial html = (HtmlInterstitial) recorder.loaded.get(0);
        assertTrue(shadowOf(html.webView).getLastLoadDataWithBaseURL().data.contains("Bright Weather"));
        assertFalse(html.webView.getSettings().getJavaScriptEnabled());

        host = showFullScreen(activity, "mraid_interstitial", recorder);
        HtmlInterstitial mraid = (HtmlInterstitial) recorder.loaded.get(1);
        WebView web = mraid.webView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        String script = new String(readAll(client.shouldInterceptRequest(web, "file:///android_asset/mraid.js").getData()), "UTF-8");
        assertTrue(script.contains("window.mraid") && script.contains("mraidController"));
        client.onPageFinished(web, "file:///android_asset/");
        MraidJsBridge bridge = (MraidJsBridge) shadowOf(web).getJavascriptInterface("mraidHostBridge");
        assertEquals("interstitial", bridge.getPlacementType());
        assertEquals("default", bridge.getState());
        assertEquals("portrait", new JSONObject(bridge.getCurrentAppOrientation()).getString("orientation"));
        assertTrue(new JSONObject(bridge.getMaxSize()).has("width"));
        int screenPx = AdAnalytics.getInstance().screen.getWidth();
        assertEquals((int) (screenPx / 0.75f), new JSONObject(bridge.getScreenSize()).getInt("width"));

        bridge.open(NetworkUtils.url("/ads/click?id=mraid_interstitial"));
        ShadowLooper.idleMainLooper();
        assertEquals(Intent.ACTION_VIEW, shadowOf(host.get()).getNextStartedActivity().getAction());
        bridge.close();
        ShadowLooper.idleMainLooper();
        assertEquals("hidden", bridge.getState());
        assertTrue(host.get().isFinishing());
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        return in.readAllBytes();
    }
}
