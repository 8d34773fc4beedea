/*
 * Repeats a visibility check with the same interval, so checkVisibility() keeps rescheduling
 * itself until the root is visible.
 */
package org.valmedex;

class VisibilityRetryRunnable implements Runnable {
    final OverlayLayout owner;
    final int interval;

    VisibilityRetryRunnable(OverlayLayout owner, int interval) {
        this.owner = owner;
        this.interval = interval;
    }

    @Override
    public void run() {
        this.owner.checkVisibility(this.interval);
    }
}
