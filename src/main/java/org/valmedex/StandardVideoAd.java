package org.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/** Inline video ad: the video, then its image frame; a tap on the video is the ad's click. */
class StandardVideoAd extends VideoInterstitialBase implements ContextAttachable {
    final AdFactory factory;

    StandardVideoAd(AdFactory factory, String adId, JSONObject props, JSONObject options) {
        super(adId, props, options);
        this.factory = factory;
    }

    @Override
    protected void configure() {
        // Player options are set here, before anything else touches the player.
        controls.setOption("showTimer", true);
        controls.setListener(new VideoEndAction(this));
    }

    @Override
    public void attach(Context ctx) throws AdException {
        // A weak reference keeps the ad from holding the context alive after it is gone.
        contextRef = new WeakReference<Context>(ctx);
        buildLayout();
    }

    @Override
    protected void dismiss() {
        super.dismiss();
        // The ad is prepared again only after the base dismissal has finished.
        prepare();
    }
}
