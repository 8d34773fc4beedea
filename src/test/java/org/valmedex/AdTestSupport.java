package org.valmedex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the ad tests share: waiting on the stand-in server, a recording listener, the ad host. */
class AdTestSupport {
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static class Recorder extends AdEventListener<AdUnit> {
        final List<AdUnit> loaded = new ArrayList<>();
        final List<Integer> errors = new ArrayList<>();
        final List<AdUnit> closed = new ArrayList<>();

        public void onAdLoaded(AdUnit ad) {
            loaded.add(ad);
        }

        public void onAdError(AdUnit ad, int code, String message, Object extra) {
            errors.add(code);
        }

        public void onAdClosed(AdUnit ad) {
            closed.add(ad);
        }
    }

    /** Loads a full-screen placement and starts the ad host the manager asked for. */
    static ActivityController<AdActivity> showFullScreen(Activity activity, String placement, Recorder recorder) throws InterruptedException {
        int before = recorder.loaded.size();
        AdManager.getInstance(activity).loadAd(activity, new AdRequestBuilder(activity, placement).build(), recorder);
        waitFor(() -> recorder.loaded.size() > before);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(AdActivity.class, intent).setup();
    }
}
