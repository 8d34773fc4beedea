/*
 * Runs once the close-button appearance delay has elapsed, starting the countdown and revealing
 * the close control.
 */
package org.valmedex;

class CloseButtonDelayRunnable implements Runnable {
    final OverlayLayout owner;

    CloseButtonDelayRunnable(OverlayLayout owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.startCloseCountdown();
        // Index 1 places the close container above the content view that show() added at index 0.
        this.owner.root.addView(this.owner.closeContainer, 1);
        this.owner.root.removeCallbacks(this.owner.closeDelayRunnable);
    }
}
