/*
 * Fires each quartile tracking event when the step value equals its stored mark, and clears the
 * frame's cover color when the value is 1.
 */
package org.valmedex;

/**
     * Reports the quartile progress events and clears the cover color after
     * the first second.
     *
     */
    class QuartileTracker extends AdComponent {
        final AdFrame owner;
        final int midPoint;
        final int firstQuartile;
        final int thirdQuartile;

        QuartileTracker(AdFrame owner, int midPoint, int firstQuartile, int thirdQuartile) {
            super(owner);
            this.owner = owner;
            this.midPoint = midPoint;
            this.firstQuartile = firstQuartile;
            this.thirdQuartile = thirdQuartile;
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
            // Each check is exact and independent, so a mark fires only on a step of that very
            // value, and marks that coincide all fire, in the order below.
            if (current == 1) owner.setCoverColor(null);
            if (current == midPoint) owner.trackEvent("midPoint");
            if (current == firstQuartile) owner.trackEvent("firstQuartile");
            if (current == thirdQuartile) owner.trackEvent("thirdQuartile");
        }

    }
