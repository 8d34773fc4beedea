package org.valmedex;

import android.os.CountDownTimer;

class ProgressCountDownTimer extends CountDownTimer {
        final ProgressTimer tracker;

        ProgressCountDownTimer(ProgressTimer timer, long duration,
                long interval) {
            super(duration, interval);
            this.tracker = timer;
        }

        /*
         * (non-Javadoc)
         * 
         * @see android.os.CountDownTimer#onFinish()
         */
        @Override
        public void onFinish() {
            // Countdown trackers are started before position trackers.
            for (AdComponent tracker : tracker.countdownTrackers) {
                tracker.start();
            }
            for (AdComponent tracker : tracker.positionTrackers) {
                tracker.start();
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see android.os.CountDownTimer#onTick(long)
         */
        @Override
        public void onTick(long millis) {
            // A tick that arrives while not playing cancels the timer but still runs the rest of
            // this tick.
            if (!tracker.owner.isPlaying()) {
                // pauseTimer stops the timer and builds the next one from the time left.
                tracker.pauseTimer();
            }
            int position;
            try {
                // The player's position in milliseconds overrides the timer's own count. For
                // example, duration 30000 and position 12500 give 17500 remaining.
                position = tracker.owner.mediaPlayer.getCurrentPosition();
                millis = tracker.durationMs - position;
            }
            catch (IllegalStateException e) {
                // No way to get the position, so it must be calculated
                position = (int)(tracker.durationMs - millis);
            }

            tracker.remainingMs = millis;
            // Elapsed whole seconds
            int seconds = (int)Math.floor((tracker.durationMs - tracker.remainingMs) / 1000);
            for (AdComponent tracker : tracker.positionTrackers) {
                tracker.step(position);
            }
            // Position trackers get every tick; countdown trackers get each second once.
            if (tracker.reportedSeconds.contains(seconds)) return;
            tracker.reportedSeconds.add(seconds);

            for (AdComponent tracker : tracker.countdownTrackers) {
                tracker.step(seconds);
            }

        }
    }
