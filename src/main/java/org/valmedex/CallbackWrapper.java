package org.valmedex;

/** Passes an adapter's reports on; a load's end stops its timer, and every report is tracked. */
public class CallbackWrapper<T> implements AdCallback<T> {
    final AdTimer timer;
    final AdTracker tracker;
    final AdCallback<T> callback;
    /**
     * Set by the first loaded or failed report. Later ones are dropped without tracking, so the
     * callback hears of at most one load end.
     */
    private boolean ended;

    public CallbackWrapper(AdTimer timer, AdTracker tracker, AdCallback<T> callback) {
        this.timer = timer;
        this.tracker = tracker;
        this.callback = callback;
    }

    /**
     * Requested, shown, closed and video-completed reports pass through even after the load has
     * ended.
     */
    public void onRequested(T adapter) {
        tracker.track("requested");
        callback.onRequested(adapter);
    }

    public void onLoaded(T adapter) {
        if (end()) return;
        tracker.track("loaded");
        callback.onLoaded(adapter);
    }

    public void onFailed(T adapter, int code, String message, String detail) {
        if (end()) return;
        tracker.track("failed");
        callback.onFailed(adapter, code, message, detail);
    }

    public void onShown(T adapter) {
        tracker.track("shown");
        callback.onShown(adapter);
    }

    public void onClosed(T adapter) {
        tracker.track("closed");
        callback.onClosed(adapter);
    }

    public void onVideoCompleted(T adapter, VideoCallback video) {
        tracker.track("videoCompleted");
        callback.onVideoCompleted(adapter, video);
    }

    /** True when the load had already ended (loaded, failed or timed out). */
    private boolean end() {
        // The timer is stopped on every end report, duplicates included.
        timer.stop();
        boolean was = ended;
        ended = true;
        return was;
    }
}
