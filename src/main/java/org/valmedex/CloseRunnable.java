/*
 * Handler task for the JavaScript close() call: marks the host "hidden", then closes it.
 */
package org.valmedex;

class CloseRunnable implements Runnable {
    final MraidJsBridge owner;

    CloseRunnable(MraidJsBridge owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.host.setState("hidden");
        this.owner.host.close();
    }
}
