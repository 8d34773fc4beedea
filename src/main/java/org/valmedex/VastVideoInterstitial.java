/*
 * Full-screen VAST video ad that takes over an AdActivity. configure() sets the default control
 * options. attach() builds the overlay and checks that the activity supports the screen's current
 * orientation. It then installs the controls as the activity's content, makes completion and
 * skipping finish the activity, starts playback, and registers a listener that builds the close
 * button. Failures raised as AdException are printed and reported to the error callback.
 */
package org.valmedex;

import android.content.Context;
import android.graphics.Color;
import android.view.View;


import java.lang.ref.WeakReference;

import org.json.JSONObject;

class VastVideoInterstitial extends VastAd implements TranslucentAttachable {
    final InterstitialAdFactory parent;

    public VastVideoInterstitial(InterstitialAdFactory parent, String adId, JSONObject props, JSONObject options) {
        super(adId, props, options);
        this.parent = parent;
    }

    @Override
    protected void configure() {
        // set default options
        this.controls.putBoolean("showTimer", true);
        this.controls.putBoolean("skippable", true);
        this.controls.putBoolean("continuous", true);
    }

    /**
     * The context must be an AdActivity; any other type throws ClassCastException, which the
     * AdException handler does not catch.
     */
    @Override
    public void attach(Context context) {
        // Only a weak reference to the context is kept in contextRef, while activity holds the
        // cast AdActivity.
        this.contextRef = new WeakReference<>(context);
        this.activity = (AdActivity)context;

        try {
            this.createOverlay();
            // Orientation is inferred from screen size: 1920×1080 gives landscape, while 1080×1920
            // or a square screen gives portrait.
            String expectedOrientation = "portrait";
            if (getScreenWidth() > getScreenHeight()) {
                expectedOrientation = "landscape";
            }

            // If the activity does not support that orientation, nothing is shown and no error is
            // reported.
            if (this.activity.isSupported(expectedOrientation)) {
                this.setupAdView();
                this.activity.setLocked(false);
                // Completion tracks an analytics event before finishing the activity, while
                // skipping only finishes it.
                this.controls.setCompletedAction(new AdCompletedCallback(this));
                this.controls.setSkipCallback(new FinishCallback(this));

                View overlayView = this.controls.getRoot();
                overlayView.setBackgroundColor(Color.BLACK);
                this.activity.setContentView(overlayView);
                this.startPlayback();
                this.activity.setEventListener(new ViewReadyCallback(this));
            }
        } catch (AdException te) {
            te.printStackTrace();
            if (errorCallback != null) {
                errorCallback.onError();
            }
        }
    }
}
