/*
 * Handler task for setOrientationProperties(); passes the raw properties string from JavaScript to
 * the host unchanged, on the handler's thread.
 */
package org.valmedex;

class SetOrientationRunnable implements Runnable {
    final MraidJsBridge owner;
    final String orientation;

    SetOrientationRunnable(MraidJsBridge owner, String orientation) {
        this.owner = owner;
        this.orientation = orientation;
    }

    @Override
    public void run() {
        this.owner.host.setOrientation(this.orientation);
    }
}
