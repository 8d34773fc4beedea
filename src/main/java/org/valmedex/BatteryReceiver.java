/*
 * Sets the video player's battery icon from a battery broadcast. onReceive turns the broadcast's
 * level and scale into a whole percentage, picks one of six background drawables for
 * player.batteryLevel by band, and then unregisters itself.
 */
package org.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import cn.jzvd.JZVideoPlayerStandard;

public class BatteryReceiver extends BroadcastReceiver {
    final JZVideoPlayerStandard player;

    public BatteryReceiver(JZVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            // A missing level extra defaults to 0, which falls in the lowest band.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

            // The multiplication comes before the division so integer truncation does not wipe out
            // the result. Level 30 of scale 50 gives 3000 / 50 = 60, whereas 30 / 50 * 100 would
            // truncate to 0.
            int percentage = 100 * level / scale;

            // The bands are half-open: 0-14 low, 15-39 quarter, 40-59 half, 60-79 three quarter,
            // 80-94 almost full and 95-100 full. A percentage above 100 matches no branch and
            // leaves the icon unchanged.
            if (percentage < 15) {
                player.batteryLevel.setBackgroundResource(DrawableRes.batteryLow);
            } else if (percentage >= 15 && percentage < 40) {
                player.batteryLevel.setBackgroundResource(DrawableRes.batteryQuarter);
            } else if (percentage >= 40 && percentage < 60) {
                player.batteryLevel.setBackgroundResource(DrawableRes.batteryHalf);
            } else if (percentage >= 60 && percentage < 80) {
                player.batteryLevel.setBackgroundResource(DrawableRes.batteryThreeQuarter);
            } else if (percentage >= 80 && percentage < 95) {
                player.batteryLevel.setBackgroundResource(DrawableRes.batteryAlmostFull);
            } else if (percentage >= 95 && percentage <= 100) {
                player.batteryLevel.setBackgroundResource(DrawableRes.batteryFull);
            }
            // The receiver unregisters itself after the first battery broadcast it handles, so the
            // icon is set once per registration.
            player.getContext().unregisterReceiver(this);
        }
    }
}
