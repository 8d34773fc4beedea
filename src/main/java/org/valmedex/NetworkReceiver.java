/*
 * Broadcast receiver that, on any network broadcast, posts a NetworkRefreshTask to the service
 * handler.
 */
package org.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tracking.core.TrackingService;

public class NetworkReceiver extends BroadcastReceiver {

    final TrackingService service;

    public NetworkReceiver(TrackingService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Logger logger = TrackingService.getLogger();
        if (logger.isDebugEnabled()) {

        }
        // The intent is not inspected. Every broadcast triggers one refresh, which runs later on
        // the service handler.
        TrackingService.getHandler(service).post(new NetworkRefreshTask(this));
    }
}
