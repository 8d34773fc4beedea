package org.valmedex;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import io.display.sdk.DioActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Full-screen VAST video whose overlay shows a countdown and then a close button that skips the
 * ad.
 */
class VastVideoInterstitial extends VastAd implements TranslucentAttachable {
    final InterstitialAdFactory parent;

    public VastVideoInterstitial(InterstitialAdFactory parent, String xml, JSONObject opt, JSONObject adData) {
        super(xml, opt, adData);
        this.parent = parent;
    }

    /**
     * Defaults for this ad type: timer shown, skipping allowed, continuous mode on.
     */
    @Override
    protected void setupOptions() {
        // set default options
        this.overlay.putBoolean("showTimer", true);
        this.overlay.putBoolean("skippable", true);
        this.overlay.putBoolean("continuous", true);
    }

    /**
     * The context must be a DioActivity; any other type throws ClassCastException, which the
     * AdException handler does not catch.
     */
    @Override
    public void attachToActivity(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.activity = (DioActivity)context;

        try {
            this.createOverlay();
            String expectedOrientation = "landscape";
            if (getScreenWidth() > getScreenHeight()) {
                expectedOrientation = "portrait";
            }

            // When this returns false, nothing is attached and no callback is installed.
            if (this.activity.s(expectedOrientation)) {
                this.setupAdView();
                this.activity.c(false);
                // Reaching the end records onAdCompleted and then finishes the activity; a skip
                // finishes it without recording that event.
                this.overlay.setExpandCallback(new AdCompletedCallback(this));
                this.overlay.setSkipCallback(new FinishCallback(this));

                View overlayView = this.overlay.getRoot();
                overlayView.setBackgroundColor(Color.BLACK);
                this.activity.setContentView(overlayView);
                // Playback starts only after the overlay root is the activity's content view.
                this.startPlayback();
                this.activity.c(new ViewReadyCallback(this));
            }
        } catch (AdException te) {
            te.printStackTrace();
            if (errorCallback != null) {
                errorCallback.onError();
            }
        }
    }
}
