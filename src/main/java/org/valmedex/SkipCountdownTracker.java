/*
 * Given elapsed seconds, shows how many seconds remain until skipping is allowed, and enables skip
 * once skipOffset is reached.
 */
package org.valmedex;

/**
     * Updates the countdown until the video becomes skippable.
     *
     */
    class SkipCountdownTracker extends AdComponent {
        final AdFrame owner;
        final int skipOffset;

        SkipCountdownTracker(AdFrame owner, int skipOffset) {
            super(owner);
            this.owner = owner;
            this.skipOffset = skipOffset;
        }

        /*
         * (non-Javadoc)
         * 
         * @see org.valmedex.AdComponent#start()
         */
        @Override
        public void start() {
            // Nothing to do
        }

        /*
         * (non-Javadoc)
         * 
         * @see org.valmedex.AdComponent#step(int)
         */
        @Override
        public void step(int seconds) {
            // With skipOffset 5, a step of 2 shows "Skippable in 3 seconds"; every step of 5 or
            // more calls enableSkip again.
            if (seconds < skipOffset) {
                String skipText = "Skippable in "
                        + Integer.toString(skipOffset - seconds) + " seconds";
                owner.skipLabel.setText(skipText);
            }
            else {
                owner.enableSkip();
            }
        }
    }
