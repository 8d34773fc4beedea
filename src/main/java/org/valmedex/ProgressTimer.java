package org.valmedex;

import android.os.CountDownTimer;

import java.util.ArrayList;

/**
 * UI progress tracker that updates registered components while the video plays.
 * 
 * Countdown trackers are stepped once per elapsed second, position trackers
 * on every tick with the current playback position. All trackers are started
 * when the countdown finishes.
 */
public class ProgressTimer {
    final AdFrame owner;
    ArrayList<AdComponent> countdownTrackers;
    ArrayList<AdComponent> positionTrackers;
    /**
     * Seconds in this list are not stepped again to countdown trackers.
     */
    ArrayList<Integer> reportedSeconds;
    long durationMs;
    long remainingMs;
    CountDownTimer timer;

    /**
     * Creates a timer to provide callbacks at specified intervals during the
     * video playback.
     * 
     * @param container the ad frame being tracked
     * @param duration the length of the video
     */
    public ProgressTimer(AdFrame container, long duration) {
        this.owner = container;
        countdownTrackers = new ArrayList<AdComponent>();
        positionTrackers = new ArrayList<AdComponent>();
        reportedSeconds = new ArrayList<Integer>();
        // Duration is in milliseconds. remainingMs starts at the full length and is updated on
        // each tick.
        this.durationMs = duration;
        remainingMs = duration;
        createTimer();
    }

    /**
     * Cancels the timer.
     */
    public void cancelTimers() {
        timer.cancel(); // Stops the timer entirely
    }

    /**
     * Add an AdComponent that is stepped with the number of elapsed seconds.
     * 
     * @param component
     */
    public void addCountdownTracker(AdComponent component) {
        countdownTrackers.add(component);
    }

    void createTimer() {
        // Counts down from remainingMs rather than durationMs and ticks every 20 ms. A
        // CountDownTimer fixes its length when it is created.
        timer = new ProgressCountDownTimer(this, remainingMs, 20L);
    }

    /**
     * Add an AdComponent that is stepped with the current playback position
     * on every tick.
     * 
     * @param component the tracker
     */
    public void addPositionTracker(AdComponent component) {
        positionTrackers.add(component);
    }

    /**
     * Starts the timer built by createTimer.
     */
    public void startTimer() {
        timer.start();
    }

    /**
     * Cancels the timer and builds a new one from the time left, so startTimer resumes there.
     */
    public void pauseTimer() {
        timer.cancel();
        createTimer();
    }
}
