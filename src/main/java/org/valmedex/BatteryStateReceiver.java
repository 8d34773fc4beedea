/*
 * Broadcast receiver for battery intents. It updates the service's charging flag and percentage,
 * and posts a refresh task only when either value differs from its value before the update.
 */
package org.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.tracking.core.TrackingService;

public class BatteryStateReceiver extends BroadcastReceiver {

    final TrackingService service;

    public BatteryStateReceiver(TrackingService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Logger logger = TrackingService.getLogger();
        if (logger.isDebugEnabled()) {

        }

        if (intent != null) {

            // Snapshots the old values before the setters below, so the change check can compare
            // against them.
            boolean isCharging = TrackingService.isCharging(service);
            int batteryLevel = TrackingService.getBatteryLevel(service);

            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            // Counts as charging when the status is either charging or full. A missing status
            // extra defaults to 0, which matches neither.
            TrackingService.setCharging(service,
                    BatteryManager.BATTERY_STATUS_CHARGING == status
                            || BatteryManager.BATTERY_STATUS_FULL == status);

            if (BatteryManager.BATTERY_STATUS_FULL != status) {

                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

                // Converts to a percentage with integer division. For example, level 45 with scale
                // 50 gives 90. A missing scale extra defaults to 100, so the raw level is used as
                // is.
                TrackingService.setBatteryLevel(service, level * 100 / scale);
            }
            else {
                // A full battery is pinned at 100 regardless of the level extras.
                TrackingService.setBatteryLevel(service, 100);
            }

            // Refresh only when the charging state or the level changed
            if (isCharging != TrackingService.isCharging(service)
                    || batteryLevel != TrackingService.getBatteryLevel(service)) {

                // The refresh runs later on the service handler, not inside onReceive.
                TrackingService.getHandler(service).post(new BatteryRefreshTask(this));
            }
        }
    }
}
