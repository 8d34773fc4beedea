/*
 * Posted when mraid.js is requested, to tell the web view's bridge host that MRAID is ready.
 */
package org.valmedex;

class MraidReadyRunnable implements Runnable {
    final MraidWebViewClient owner;

    MraidReadyRunnable(MraidWebViewClient owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.bridgeHost.notifyReady();
    }
}
