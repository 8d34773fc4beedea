package org.valmedex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The video player of the video ads: a VideoView with the layers its options ask for (showTimer,
 * skippable + skipAfter, soundControl, continuous, clickBox + clickBoxText). Each tracked event
 * ("start", "impression", quartiles, "finish", "skip", "click", "close") fires its beacons once.
 */
public class AdFrame extends PropertyStore {
    Context context;
    RelativeLayout root;
    VideoView videoView;
    MediaPlayer mediaPlayer;
    LoadingSpinner loadingIndicator;
    ProgressTimer progressTimer;
    String state = "initializing";
    String errorMessage = "";
    boolean soundEnabled = true;
    int currentPosition;
    double durationSeconds;
    TextView skipLabel;
    TextView remainingLabel;
    ImageView soundOnButton;
    ImageView soundOffButton;
    View companionView;
    private boolean skipEnabled;
    final List<StartupCallback> startupCallbacks = new ArrayList<>();
    final List<CompletedAction> completedActions = new ArrayList<>();
    final List<ErrorListener> errorListeners = new ArrayList<>();
    final List<VideoClickAction> clickActions = new ArrayList<>();
    SkipAction skipAction;
    final Map<String, List<String>> trackingUrls = new HashMap<>();
    final Set<String> trackedEvents = new HashSet<>();

    /** Builds the player's views; set the options first. */
    public void setContext(Context context) {
        this.context = context;
        root = new RelativeLayout(context);
        videoView = new VideoView(context);
        RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(videoView, videoParams);
        loadingIndicator = new LoadingSpinner(this);
        // Options are read only here. Options set after this call add no layers.
        if (hasOption("showTimer")) {
            remainingLabel = label(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        if (hasOption("skippable")) {
            skipLabel = label(RelativeLayout.ALIGN_PARENT_RIGHT);
            // Clicks do nothing until enableSkip swaps in the real listener.
            skipLabel.setOnClickListener(new NoOpClickListener(this));
        }
        if (hasOption("soundControl")) {
            soundOnButton = soundButton(android.R.drawable.ic_lock_silent_mode, new SoundOnClickListener(this));
            soundOffButton = soundButton(android.R.drawable.ic_lock_silent_mode_off, new SoundOffClickListener(this));
            // Only the button that flips the current sound state is visible.
            updateSoundButtons();
        }
        if (hasOption("clickBox")) {
            TextView box = new TextView(context);
            box.setText(hasString("clickBoxText") ? getString("clickBoxText") : "");
            box.setTextColor(Color.WHITE);
            // Alpha 160 of 255 is about 63% opaque.
            box.setBackgroundColor(Color.argb(160, 0, 120, 215));
            box.setPadding(dpToPx(12), dpToPx(8), dpToPx(12), dpToPx(8));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.topMargin = dpToPx(16);
            // Starts hidden; showing it is left to the DelayedShowTask queued below.
            box.setVisibility(View.INVISIBLE);
            box.setOnClickListener(new ClickBoxClickListener(this));
            root.addView(box, params);
            companionView = box;
            // new Handler() binds to the calling thread's looper, so setContext must run on a
            // looper thread.
            startupCallbacks.add(new DelayedShowTask(this, new Handler()));
        } else {
            // Without a click box, the touch listener goes on the video itself.
            videoView.setOnTouchListener(new TouchEndListener(this));
        }
    }

    private TextView label(int side) {
        TextView label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setShadowLayer(2, 1, 1, Color.BLACK);
        label.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(side);
        root.addView(label, params);
        return label;
    }

    private ImageView soundButton(int icon, View.OnClickListener listener) {
        ImageView button = new ImageView(context);
        button.setImageResource(icon);
        button.setOnClickListener(listener);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dpToPx(36), dpToPx(36));
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        root.addView(button, params);
        return button;
    }

    /** The close control of a full-screen player: it skips the ad. */
    public void buildCloseButton() {
        TextView close = new TextView(context);
        close.setText("X");
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The close is tracked even when no skip action is set.
                trackEvent("close");
                if (skipAction != null) skipAction.onAction();
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dpToPx(40), dpToPx(40));
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        root.addView(close, params);
    }

    /** Plays the video; duration in seconds, used until the player reports its own. */
    public void load(Uri uri, int duration) throws AdException {
        // A load before setContext would find no views or spinner, so it fails here.
        if (uri == null || root == null) throw new AdException("no video or no context");
        state = "initializing";
        durationSeconds = duration;
        loadingIndicator.showSpinner();
        // The listeners are set before setVideoURI, which starts preparing the video.
        videoView.setOnPreparedListener(new PlayerPreparedListener(this, duration));
        videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
        videoView.setOnErrorListener(new PlayerErrorListener(this));
        videoView.setOnInfoListener(new PlaybackInfoListener(this));
        videoView.setVideoURI(uri);
    }

    public void stop() {
        state = "stopped";
        if (progressTimer != null) progressTimer.cancelTimers();
        if (videoView != null) videoView.stopPlayback();
    }

    public void release() {
        stop();
        // stop keeps the listeners. After release no callback reaches them.
        startupCallbacks.clear();
        completedActions.clear();
        errorListeners.clear();
        clickActions.clear();
    }

    void setDuration(double seconds) {
        // A zero or negative player duration keeps the value given to load().
        if (seconds > 0) durationSeconds = seconds;
        // A second call replaces the timer, so two timers never run at once.
        if (progressTimer != null) progressTimer.cancelTimers();
        // Seconds to milliseconds, e.g. 30.5 s is 30500 ms.
        progressTimer = new ProgressTimer(this, (long) (durationSeconds * 1000));
        // Quartiles use the whole seconds with integer division, e.g. 30.9 s gives 30, so 15, 7
        // and 22.
        int whole = (int) durationSeconds;
        progressTimer.addCountdownTracker(new QuartileTracker(this, whole / 2, whole / 4, whole * 3 / 4));
        if (hasOption("skippable"))
            progressTimer.addCountdownTracker(new SkipCountdownTracker(this, hasInt("skipAfter") ? getInt("skipAfter") : 0));
        if (hasOption("showTimer")) progressTimer.addCountdownTracker(new VideoEndCountdownTracker(this));
        if (hasOption("continuous")) progressTimer.addPositionTracker(new PlaybackPositionTracker(this));
    }

    /** Fires the event's beacons, the first time only. */
    void trackEvent(String event) {
        // A repeat returns here. An event tracked before its URLs are added is marked anyway and
        // never sends them.
        if (!trackedEvents.add(event)) return;
        List<String> urls = trackingUrls.get(event);
        if (urls == null) return;
        for (final String url : urls) {
            // Each beacon is sent off the main thread, and its result is ignored.
            ThreadUtils.runOffMainThread(new Runnable() {
                public void run() {
                    HttpHelper.getInstance().get(url);
                }
            });
        }
    }

    public void addTrackingUrl(String event, String url) {
        // A duplicate URL is stored again and is sent twice.
        if (!trackingUrls.containsKey(event)) trackingUrls.put(event, new ArrayList<String>());
        trackingUrls.get(event).add(url);
    }

    void enableSkip() {
        // Runs once. Without the skippable option there is no label, so skip stays off.
        if (skipEnabled || skipLabel == null) return;
        skipEnabled = true;
        skipLabel.setText("Skip");
        skipLabel.setOnClickListener(new SkipClickListener(this));
    }

    void handleClick() {
        trackEvent("click");
        for (VideoClickAction action : clickActions) action.notifyEvent();
    }

    void setMediaPlayer(MediaPlayer player) {
        mediaPlayer = player;
    }

    void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
        // Before a player is set, only the flag changes. setMediaPlayer does not apply it later.
        if (mediaPlayer != null) {
            float volume = enabled ? 1f : 0f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void setMuted(boolean muted) {
        setSoundEnabled(!muted);
    }

    void updateSoundButtons() {
        if (soundOnButton == null) return;
        // While sound is on only the "off" button shows, and while muted only the "on" button
        // shows.
        soundOnButton.setVisibility(soundEnabled ? View.GONE : View.VISIBLE);
        soundOffButton.setVisibility(soundEnabled ? View.VISIBLE : View.GONE);
    }

    void continuePlayback() {
        // VideoView.seekTo takes milliseconds.
        videoView.seekTo(currentPosition);
    }

    boolean isPlaying() {
        return videoView.isPlaying();
    }

    void setCoverColor(ColorDrawable color) {
        // Shares the video view background with setBackground, and the last call wins.
        videoView.setBackground(color);
    }

    public void setBackground(Drawable drawable) {
        videoView.setBackground(drawable);
    }

    int dpToPx(int dp) {
        // Truncates, e.g. 12 dp at density 2.0 is 24 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    void addView(View view) {
        root.addView(view);
    }

    public View getView() {
        return root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Adds to the list and never replaces. The skip action is the only single-slot listener.
     */
    public void setStartupCallback(StartupCallback callback) {
        startupCallbacks.add(callback);
    }

    public void setCompletedAction(CompletedAction action) {
        completedActions.add(action);
    }

    public void setErrorListener(ErrorListener listener) {
        errorListeners.add(listener);
    }

    public void setSkipAction(SkipAction action) {
        skipAction = action;
    }

    public void setSkipCallback(SkipAction action) {
        setSkipAction(action);
    }

    public void setListener(ErrorListener listener) {
        setErrorListener(listener);
    }

    public void setListener(SkipAction action) {
        setSkipAction(action);
    }

    public void setListener(CompletedAction action) {
        setCompletedAction(action);
    }

    public void setListener(VideoClickAction action) {
        clickActions.add(action);
    }
}
