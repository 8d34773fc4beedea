package org.valmedex;

import com.tracking.core.TrackingService;

/**
 * Refresh run on the service handler after a battery change.
 */
class BatteryRefreshTask implements Runnable {

    final BatteryReceiver2 receiver;


    BatteryRefreshTask(BatteryReceiver2 receiver) {
        this.receiver = receiver;
    }


    @Override
    public void run() {
        TrackingService.refreshState(receiver.service);
    }
}
