package com.start.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.MainActivity;
import com.garnolia.video.player.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.valmedex.EncodedStringConstants;
import org.valmedex.PrefsUtils;
import org.valmedex.SessionUtil;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void waitsForTheSessionThenEntersTheMainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // Cleared so that no session id exists when the splash starts.
        app.getSharedPreferences(SessionUtil.PREFS, 0).edit().clear().commit();
        // With the splash ad off (the setting's other value) nothing enters before the session.
        PrefsUtils.putBoolean(EncodedStringConstants.SPLASH_AD_DISABLED, true);
        // The splash ad is turned off, so nothing can enter the app before a session exists.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        int[] seconds = {3, 5, 8};
        int[] messages = {R.string.eh, R.string.f9, R.string.ci};
        for (int i = 0; i < seconds.length; i++) {
            // Steps one second at a time until the wait counter reaches 3, 5 and then 8 s; each
            // step shows its own message.
            while (SplashActivity.getWaitSeconds(splash) < seconds[i]) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            assertEquals(app.getString(messages[i]), SplashActivity.getMessageText(splash).getText().toString());
        }
        // Writing a session id lets the next one-second tick enter the main screen.
        app.getSharedPreferences(SessionUtil.PREFS, 0).edit().putString(SessionUtil.KEY_SESSION_ID, "s1").commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdSkipUnlocksAfterTheCountdown() throws Exception {
        StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences(SessionUtil.PREFS, 0).edit().clear().commit();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Waits up to about 5 s of real time for the ad container to show.
        for (int i = 0; i < 50 && SplashActivity.getAdContainer(splash).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, SplashActivity.getSkipView(splash).getVisibility());
        assertTrue(SplashActivity.getAdContainer(splash).findViewById(R.id.k7) != null);
        SplashActivity.getSkipView(splash).performClick();
        // A click before the countdown ends starts nothing.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // After 2.5 s more, the same click enters the main screen.
        SplashActivity.getSkipView(splash).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
