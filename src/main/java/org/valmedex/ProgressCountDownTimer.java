package org.valmedex;

import android.os.CountDownTimer;

class ProgressCountDownTimer extends CountDownTimer {
        final ProgressTimer timer;

        ProgressCountDownTimer(ProgressTimer timer, long duration,
                long interval) {
            super(duration, interval);
            this.timer = timer;
        }

        /*
         * (non-Javadoc)
         * 
         * @see android.os.CountDownTimer#onFinish()
         */
        @Override
        public void onFinish() {
            // Countdown trackers are started before position trackers.
            for (AdComponent tracker : timer.countdownTrackers) {
                tracker.start();
            }
            for (AdComponent tracker : timer.positionTrackers) {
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
            if (!timer.owner.isPlaying()) {
                // pauseTimer stops the timer and builds the next one from the time left.
                timer.pauseTimer();
            }
            int position;
            try {
                // The player's position in milliseconds overrides the timer's own count. For
                // example, duration 30000 and position 12500 give 17500 remaining.
                position = timer.owner.mediaPlayer.getCurrentPosition();
                millis = timer.durationMs - position;
            }
            catch (IllegalStateException e) {
                // No way to get the position, so it must be calculated
                position = (int)(timer.durationMs - millis);
            }

            timer.remainingMs = millis;
            // Elapsed whole seconds
            int seconds = (int)Math.floor((timer.durationMs - timer.remainingMs) / 1000);
            for (AdComponent tracker : timer.positionTrackers) {
                tracker.step(position);
            }
            // Position trackers get every tick; countdown trackers get each second once.
            if (timer.reportedSeconds.contains(seconds)) return;
            timer.reportedSeconds.add(seconds);

            for (AdComponent tracker : timer.countdownTrackers) {
                tracker.step(seconds);
            }

        }
    }
