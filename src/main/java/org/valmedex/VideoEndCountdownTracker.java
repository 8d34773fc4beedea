/*
 * Shows the seconds left until the video ends on the frame's remaining label, and blanks that
 * label when started.
 */
package org.valmedex;

class VideoEndCountdownTracker extends AdComponent {
        final AdFrame owner;

        VideoEndCountdownTracker(AdFrame owner) {
            super(owner);
            this.owner = owner;
        }

        /*
         * (non-Javadoc)
         * 
         * @see org.valmedex.AdComponent#start()
         */
        @Override
        public void start() {
            owner.remainingLabel.setText("");
        }

        /*
         * (non-Javadoc)
         * 
         * @see org.valmedex.AdComponent#step(int)
         */
        @Override
        public void step(int seconds) {
            // Remaining time is the total duration minus the elapsed seconds, so a duration of 30
            // at step 4 shows "Video will end in 26 seconds".
            int remainder = (int)(owner.durationSeconds - seconds);
            owner.remainingLabel.setText("Video will end in " + Integer.toString(remainder)
                    + " seconds");
        }
    }
