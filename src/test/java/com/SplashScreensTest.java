package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnolia.video.dialog.CountdownDialogActivity;
import com.garnolia.video.player.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.valmedex.AdConfig;
import org.valmedex.AdConstants;
import org.valmedex.Analytics;
import org.valmedex.AppConfig;
import org.valmedex.SdkConstants;
import org.valmedex.SdkUtil;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreensTest {
    Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        AppConfig.load(app);
        // Cleared so that logged() sees only events from this test.
        Analytics.events.clear();
        // animation frames move the looper clock; short frames keep the screens' timers in step
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
    }

    static void idle(Duration d) {
        // Moves the looper clock by d and runs what falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** Lets the main looper take results from other threads (server answers, the animation file). */
    static void awaitChild(ViewGroup group) throws InterruptedException {
        // Up to 50 rounds of 100 ms real sleep, about 5 s, before the assert fails.
        for (int i = 0; i < 50 && group.getChildCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(group.getChildCount() > 0);
    }

    static boolean logged(String event) {
        // Lines have the form event|..., so the | keeps one event name from matching another that
        // it is a prefix of.
        for (String line : Analytics.events) if (line.startsWith(event + "|")) return true;
        return false;
    }

    @Test
    public void adSplashShowsAdCountsShowsCountsDownAndLogsDuration() throws Exception {
        // the animation runs in real time: its frames must not move the looper clock
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        Robolectric.setupActivity(AdSplashActivity.class).finish();
        // Taken after the first run is finished, so the skip timings below count from the creation
        // of the second run.
        long created = SystemClock.uptimeMillis();
        ActivityController<AdSplashActivity> controller = Robolectric.buildActivity(AdSplashActivity.class).setup();
        AdSplashActivity splash = controller.get();
        // Each show stores today's date and the day's count; one show is expected here.
        assertEquals(SdkUtil.getTodayDate(), app.getSharedPreferences("ad_splash", 0).getString("show_date", null));
        assertEquals(1, app.getSharedPreferences("ad_splash", 0).getInt("show_count", -1));
        assertTrue(logged(AdConstants.EVENT_SPLASH_SHOW));
        awaitChild(AdSplashActivity.getAdLayout(splash));
        assertEquals("Bright Weather", ((TextView) splash.findViewById(R.id.jo)).getText().toString());
        // Up to 30 rounds, each 100 ms of real time and 16 ms of looper time, waiting for the
        // banner to show.
        for (int i = 0; i < 30 && AdSplashActivity.getBannerLayout(splash).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            idle(Duration.ofMillis(16));
        }
        assertEquals(View.VISIBLE, AdSplashActivity.getBannerLayout(splash).getVisibility());
        TextView skip = AdSplashActivity.getSkipText(splash);
        // Idles to 7990 ms after creation, when skip is still hidden; 10 ms later, at 8000 ms, it
        // reads 5 s.
        idle(Duration.ofMillis(created + 7990 - SystemClock.uptimeMillis()));
        assertEquals(View.INVISIBLE, skip.getVisibility());
        idle(Duration.ofMillis(10));
        assertEquals("5 s", skip.getText().toString());
        // One more second takes the count down to 4 s.
        idle(Duration.ofSeconds(1));
        assertEquals("4 s", skip.getText().toString());
        splash.findViewById(R.id.adSplashClose).performClick();
        assertTrue(splash.isFinishing());
        controller.destroy();
        // The duration event is logged when the activity is destroyed.
        assertTrue(logged(AdConstants.EVENT_SPLASH_DURATION));
    }

    @Test
    public void welcomeSplashRunsStagesShowsAdAndLeavesOnSkipOrTimeout() throws Exception {
        ActivityController<com.daldavel.SplashActivity> controller =
                Robolectric.buildActivity(com.daldavel.SplashActivity.class).setup();
        com.daldavel.SplashActivity splash = controller.get();
        final List<String> shown = new ArrayList<>();
        ViewGroup texts = com.daldavel.SplashActivity.getTextContainer(splash);
        texts.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                shown.add(((TextView) child).getText().toString());
            }

            public void onChildViewRemoved(View parent, View child) {
            }
        });
        assertTrue(logged(AdConfig.eventSplashOpen));
        // Each launch adds one to launch_count, which starts at 0.
        assertEquals(1, app.getSharedPreferences("user", 0).getInt("launch_count", 0));
        awaitChild(splash.findViewById(R.id.welcomeAd));
        assertEquals(View.VISIBLE, com.daldavel.SplashActivity.getBannerLayout(splash).getVisibility());
        // 60 steps of 100 ms give 6 s of looper time, with the animation frames run between the
        // steps.
        for (int i = 0; i < 60; i++) idle(Duration.ofMillis(100));
        // brand and intro come only from the ends of the overlay fade and the text fade, which empty the layer
        assertEquals(Arrays.asList(app.getString(R.string.welcome_text), app.getString(R.string.welcome_slogan),
                app.getString(R.string.welcome_subtitle), app.getString(R.string.welcome_brand),
                app.getString(R.string.welcome_caption), app.getString(R.string.welcome_intro)), shown);
        // Only the last text stays in the layer.
        assertEquals(1, texts.getChildCount());
        ViewGroup cards = com.daldavel.SplashActivity.getCardContainer(splash);
        // The name card is present, and fewer than seven cards remain.
        assertTrue(cards.findViewById(R.id.nameLabel) != null && cards.getChildCount() < 7);
        splash.findViewById(R.id.welcomeSkip).performClick();
        assertTrue(splash.isFinishing());
        controller.destroy();
        assertTrue(logged(AdConfig.eventSplashDuration));

        // Leaving before the skip or the timeout stops the screen's loops with it.
        ActivityController<com.daldavel.SplashActivity> left = Robolectric.buildActivity(com.daldavel.SplashActivity.class).setup();
        // The activity is finished and then destroyed through the full lifecycle, before the skip
        // or the timeout.
        left.get().finish();
        left.pause().stop().destroy();
        final int[] added = {0};
        com.daldavel.SplashActivity.getCardContainer(left.get()).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                added[0]++;
            }

            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Three seconds with no card added shows that the card loop stopped.
        idle(Duration.ofSeconds(3));
        assertEquals(0, added[0]);

        long start = SystemClock.uptimeMillis();
        // The name extra has quotes around it; the label is expected to show it without them.
        com.daldavel.SplashActivity waiting = Robolectric.buildActivity(com.daldavel.SplashActivity.class,
                new Intent().putExtra("name", "\"Ann\"")).setup().get();
        // the running animations move the clock in jumps: only the earliest end is checked
        while (!waiting.isFinishing()) idle(Duration.ofMillis(100));
        // The timeout leaves no sooner than 20000 ms after start.
        assertTrue(SystemClock.uptimeMillis() - start >= 20000);
        assertEquals("Ann", ((TextView) waiting.findViewById(R.id.nameLabel)).getText().toString());
    }

    @Test
    public void countdownDialogShowsTitleAndNumberAndEachButtonCloses() {
        CountdownDialogActivity left = Robolectric.buildActivity(CountdownDialogActivity.class).setup().get();
        assertTrue(logged(SdkConstants.EVENT_DIALOG_SHOWN));
        assertEquals("New in Video Player since your last visit:", ((TextView) left.findViewById(R.id.titleText)).getText().toString());
        int number = Integer.parseInt(((TextView) left.findViewById(R.id.countdownText)).getText().toString());
        // The number shown is from 5 to 9, inclusive.
        assertTrue(number >= 5 && number <= 9);
        left.findViewById(R.id.leftButton).performClick();
        assertTrue(left.isFinishing());
        // The left button only closes the dialog and starts nothing.
        assertEquals(null, shadowOf(left).getNextStartedActivity());

        CountdownDialogActivity right = Robolectric.buildActivity(CountdownDialogActivity.class).setup().get();
        right.findViewById(R.id.rightButton).performClick();
        // The right button opens com.start.splash.SplashActivity and then finishes.
        assertEquals(com.start.splash.SplashActivity.class.getName(),
                shadowOf(right).getNextStartedActivity().getComponent().getClassName());
        assertTrue(right.isFinishing());
    }
}
