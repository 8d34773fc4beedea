package com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.valmedex.SyncAction;
import org.valmedex.AppConfig;
import org.valmedex.UserPrefs;
import org.valmedex.Analytics;
import org.valmedex.SdkUtil;
import org.valmedex.TimeUtil;

/**
 * On each broadcast, sends one foreground report per day and, when refresh is enabled, may reset
 * the user state based on elapsed time.
 */
public class SyncReceiver extends BroadcastReceiver {

    private void refreshIfStale() {
        boolean loggedIn = UserPrefs.getInstance().isLoggedIn();
        long lastActive = TimeUtil.getLastActiveTime();
        // Whole minutes since last activity, truncated. For example, 150000 ms gives 2. A last
        // time in the future gives a negative value and never triggers.
        long elapsedMinutes =
                ((System.currentTimeMillis() - lastActive) / 1000L) / 60L;
        // Only logged-in users are reset after the stale limit; refreshIfExpired covers the
        // logged-out case, so at most one of the two can fire.
        if (elapsedMinutes > AppConfig.instance.getStaleMinutes() && loggedIn) {
            UserPrefs.getInstance().resetState();
            UserPrefs.getInstance().setRefreshed(true);
            Analytics.logEvent(SyncAction.REFRESH_EVENT);
            // Unlike the expired path, this one also stores the refresh time.
            UserPrefs.getInstance().saveRefreshTime();
        }
    }

    private void refreshIfExpired() {
        boolean loggedIn = UserPrefs.getInstance().isLoggedIn();
        long lastSync = UserPrefs.getInstance().getLastSyncTime();
        long elapsedMinutes =
                ((System.currentTimeMillis() - lastSync) / 1000L) / 60L;
        if (elapsedMinutes > AppConfig.instance.getExpiryMinutes() && !loggedIn) {
            UserPrefs.getInstance().resetState();
            UserPrefs.getInstance().setRefreshed(true);
            Analytics.logEvent(SyncAction.REFRESH_EVENT);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Config may not be loaded yet when the broadcast arrives; nothing is reported until it
        // is.
        if (AppConfig.instance == null) {
            return;
        }
        String dateToday = SdkUtil.getTodayDate();
        String lastReportDate = UserPrefs.getInstance().getLastReportDate();
        // The saved report date makes the report go out at most once per calendar day, whatever
        // the number of broadcasts.
        if (!dateToday.equals(lastReportDate)) {
            boolean isForeground = UserPrefs.getInstance().isForeground();
            if (isForeground) {
                Analytics.logEvent(SyncAction.FOREGROUND_REPORT, "1");
            } else {
                Analytics.logEvent(SyncAction.FOREGROUND_REPORT, "0");
            }
            UserPrefs.getInstance().saveReportDate();
        }
        if (AppConfig.instance.isRefreshEnabled()) {
            refreshIfStale();
            refreshIfExpired();
        }
    }
}
