package com.start.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.MainActivity;
import com.garnolia.video.player.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.valmedex.SessionUtil;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void waitsForTheSessionThenEntersTheMainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(SessionUtil.PREFS, 0).edit().clear().commit();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        int[] seconds = {3, 5, 8};
        int[] messages = {R.string.eh, R.string.f9, R.string.ci};
        for (int i = 0; i < seconds.length; i++) {
            while (SplashActivity.getWaitSeconds(splash) < seconds[i]) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            assertEquals(app.getString(messages[i]), SplashActivity.getMessageText(splash).getText().toString());
        }
        app.getSharedPreferences(SessionUtil.PREFS, 0).edit().putString(SessionUtil.KEY_SESSION_ID, "s1").commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
