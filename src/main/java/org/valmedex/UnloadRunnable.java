/*
 * Handler task for unload(); closes the host without changing its state.
 */
package org.valmedex;

class UnloadRunnable implements Runnable {
    final MraidJsBridge owner;

    UnloadRunnable(MraidJsBridge owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.host.close();
    }
}
