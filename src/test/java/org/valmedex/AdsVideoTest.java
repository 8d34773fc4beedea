package org.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.valmedex.AdTestSupport.showFullScreen;
import static org.valmedex.AdTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stub.AdsHandler;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdsVideoTest {
    Activity activity;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        activity = Robolectric.setupActivity(Activity.class);
    }

    /** Has the frame's video view prepared with a player that plays 20 s of media. */
    private static MediaPlayer play(AdFrame frame) throws Exception {
        String uri = shadowOf(frame.videoView).getVideoURIString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(20000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(uri);
        player.prepare();
        player.start();
        shadowOf(frame.videoView).getOnPreparedListener().onPrepared(player);
        return player;
    }

    private static int hits(String key) {
        return AdsHandler.hits.getOrDefault(key, 0);
    }

    @Test
    public void videoInterstitialCountsDownToSkipThenShowsItsFrameAndCloses() throws Exception {
        AdTestSupport.Recorder recorder = new AdTestSupport.Recorder();
        ActivityController<AdActivity> host = showFullScreen(activity, "video_interstitial", recorder);
        VideoInterstitial ad = (VideoInterstitial) recorder.loaded.get(0);
        final int[] remainingTexts = {0};
        ad.controls.remainingLabel.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                remainingTexts[0]++;
            }

            public void afterTextChanged(Editable s) {
            }
        });
        play(ad.controls);
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertTrue(ad.controls.skipLabel.getText().toString().startsWith("Skippable in"));
        assertTrue(ad.controls.remainingLabel.getText().toString().startsWith("Video will end in"));
        assertEquals(3, remainingTexts[0]); // seconds 0, 1 and 2, each once

        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals("Skip", ad.controls.skipLabel.getText().toString());
        ad.controls.skipLabel.performClick();
        assertEquals(View.GONE, ad.controls.getView().getVisibility());
        OverlayLayout end = ad.frame.getOverlay();
        assertEquals(ad.root, end.getView().getParent());
        assertEquals("X", end.closeButton.getText().toString());

        end.closeButton.performClick();
        assertTrue(host.get().isFinishing());
        host.pause().stop().destroy();
        assertEquals(1, recorder.closed.size());
    }

    @Test
    public void vastAdsPlayTheirMediaFireEachEventOnceAndOpenTheirLink() throws Exception {
        RelativeLayout slot = new RelativeLayout(activity);
        AdTestSupport.Recorder recorder = new AdTestSupport.Recorder();
        AdManager.getInstance(activity).loadAd(activity, new AdRequestBuilder(activity, "vast_inline").setContainer(slot).build(), recorder);
        waitFor(() -> recorder.loaded.size() == 1);
        VastVideoAd inline = (VastVideoAd) recorder.loaded.get(0);
        assertEquals(inline.controls.getView(), slot.getChildAt(0));
        assertTrue(shadowOf(inline.controls.videoView).getVideoURIString().endsWith("/ads/media/video.mp4"));
        play(inline.controls);
        ShadowLooper.idleMainLooper(21000, TimeUnit.MILLISECONDS);
        inline.controls.videoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertTrue(open.getDataString().endsWith("/ads/click?id=vast_inline"));
        waitFor(() -> hits("vast_inline:thirdQuartile") == 1 && hits("vast_inline:click") == 1);
        for (String event : new String[] {"impression", "start", "firstQuartile", "midpoint", "thirdQuartile"})
            assertEquals(event, 1, hits("vast_inline:" + event));

        ActivityController<AdActivity> host = showFullScreen(activity, "vast_interstitial", recorder);
        VastVideoInterstitial full = (VastVideoInterstitial) recorder.loaded.get(1);
        // Robolectric's screen is portrait, and the ad keeps that orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, host.get().getRequestedOrientation());
        MediaPlayer player = play(full.controls);
        shadowOf(full.controls.videoView).getOnCompletionListener().onCompletion(player);
        assertTrue(host.get().isFinishing());
        waitFor(() -> hits("vast_interstitial:complete") == 1 && hits("vast_interstitial:impression") == 1);
    }

    @Test
    public void mediationSkipsTheFailingAdapterAndShowsTheStartAppAd() throws Exception {
        AdManager manager = AdManager.getInstance(activity);
        manager.init(new AdManagerConfigBuilder().setAppId("app").build());
        AdTestSupport.Recorder recorder = new AdTestSupport.Recorder();
        manager.loadAd(activity, new AdRequestBuilder(activity, "mediation_interstitial").build(), recorder);
        waitFor(() -> recorder.closed.size() == 1);
        assertTrue(recorder.loaded.get(0) instanceof MediationAd);
        assertTrue(recorder.errors.isEmpty());
        assertTrue(AdAnalytics.getInstance().events.contains("onAdCompleted"));
        waitFor(() -> hits("mediation_interstitial:fake:failed") == 1 && hits("mediation_interstitial:startapp:videoCompleted") == 1
                && hits("mediation_interstitial:startapp:shown") == 1);
    }
}
