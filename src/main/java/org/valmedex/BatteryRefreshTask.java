/*
 * Runnable that asks TrackingService to refresh the state of the receiver's service.
 * BatteryStateReceiver posts it to the service handler.
 */
package org.valmedex;

import com.tracking.core.TrackingService;

class BatteryRefreshTask implements Runnable {

    final BatteryStateReceiver receiver;


    BatteryRefreshTask(BatteryStateReceiver receiver) {
        this.receiver = receiver;
    }


    @Override
    public void run() {
        TrackingService.refreshState(receiver.service);
    }
}
