/*
 * Position tracker that copies each reported playback position into the frame's currentPosition
 * field, but only while the video is playing.
 */
package org.valmedex;

class PlaybackPositionTracker extends AdComponent {
        final AdFrame owner;

        PlaybackPositionTracker(AdFrame owner) {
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
        }

        /*
         * (non-Javadoc)
         * 
         * @see org.valmedex.AdComponent#step(int)
         */
        @Override
        public void step(int current) {
            // While paused, the stored position is left unchanged, so it keeps the last position
            // seen during playback.
            if (!owner.isPlaying()) return;

            owner.currentPosition = current;
        }
    }
