package org.valmedex;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONObject;

/**
 * Video ad followed by its image frame (end card). Loading fetches the video file (props "video")
 * and the frame image (props "ctv"); the ad is ready when both are there.
 */
abstract class VideoInterstitialBase extends AdUnit {
    protected AdFrame controls;
    protected ImageAdView frame;
    protected FrameLayout root;
    protected SkipAction skipAction;
    ResourceLoader video;
    /**
     * Counts finished loads, one for the video and one for the frame. show runs when it reaches 2.
     */
    private int readyCount;
    /**
     * Makes fail run only once, even when both loads fail.
     */
    private boolean failed;

    VideoInterstitialBase(String id, JSONObject props, JSONObject options) {
        super(id, props, options);
    }

    @Override
    public void load() {
        video = new ResourceLoader(props.optString("video"));
        video.setCallback(new DualActionListener(this));
        frame = new ImageAdView();
        frame.setUrl(props.optString("ctv"));
        frame.setLoadedListener(new ReadyListener(this));
        frame.setFailureListener(new FallbackListener(this));
        frame.setListener(new FrameClickAction(this));
        // Both loads run at the same time, and it does not matter which finishes first.
        video.start();
        frame.load();
    }

    /** One of the two loads is done. */
    void notifyReady() {
        // Only the second call shows the ad. A third would pass 2 and show nothing.
        if (++readyCount == 2) show();
    }

    @Override
    public void fail() {
        if (failed) return;
        failed = true;
        super.fail();
    }

    /** Builds the player and the frame, then starts the video. */
    void buildLayout() throws AdException {
        Context context = contextRef.get();
        root = new FrameLayout(context);
        frame.setContext(context);
        // addControls runs before controls is created and must not use it. configure runs after
        // and may.
        addControls();
        controls = new AdFrame();
        configure();
        controls.setListener(new AfterShowListener(this));
        controls.setContext(context);
        root.addView(controls.getView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // A missing duration prop becomes 0.
        controls.load(video.getFileUri(), props.optInt("duration", 0));
    }

    /** Shows the frame image; false when it cannot be shown. */
    boolean prepare() {
        try {
            frame.create(contextRef.get());
            root.addView(frame.getOverlay().getView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return true;
        } catch (Exception e) {
            // Any failure is reported as false, not thrown.
            e.printStackTrace();
            return false;
        }
    }

    /** Ends the video part. */
    protected void dismiss() {
        controls.stop();
        // Hidden, not removed, so isCompleted can tell the state from visibility.
        controls.getView().setVisibility(View.GONE);
    }

    /** The video played to its end (it was not stopped by a skip or an error). */
    boolean isCompleted() {
        // Reads visibility, so it turns false once dismiss has run.
        return controls.getView().getVisibility() == View.VISIBLE;
    }

    void complete() {
        dismiss();
    }

    /** The frame image was tapped: the ad's click. */
    void notifyFrameClicked() {
        notifyClicked();
    }

    @Override
    public View getView() {
        return root;
    }
}
