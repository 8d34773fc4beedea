/*
 * First visibility check posted by show(), starting checks spaced 1500 ms apart.
 */
package org.valmedex;

class VisibilityCheckRunnable implements Runnable {
    final OverlayLayout owner;

    VisibilityCheckRunnable(OverlayLayout owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.checkVisibility(1500);
    }
}
