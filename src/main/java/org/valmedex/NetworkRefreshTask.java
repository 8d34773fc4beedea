/*
 * Runnable that asks TrackingService to refresh the state of the service held by its
 * NetworkReceiver.
 */
package org.valmedex;

import com.tracking.core.TrackingService;

class NetworkRefreshTask implements Runnable {

    final NetworkReceiver receiver;


    NetworkRefreshTask(NetworkReceiver receiver) {
        this.receiver = receiver;
    }


    @Override
    public void run() {
        TrackingService.refreshState(receiver.service);
    }
}
