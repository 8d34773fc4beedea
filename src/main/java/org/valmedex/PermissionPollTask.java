/*
 * On each run, if AppUtils.checkPlayPermission passes, it records HAS_ACCOUNT when an account
 * exists, logs the setup event, cancels delayed work and posts DelayedShowRunnable to the screen's
 * handler. Otherwise, while the stored account string is empty, it schedules a fresh task one
 * second later. Once that string is non-empty, it cancels delayed work instead.
 */
package org.valmedex;

import android.text.TextUtils;
import com.Analytics;
import com.MainActivity;

/**
 * Polls until the account state is available, then refreshes the main screen.
 */
public class PermissionPollTask implements Runnable {
    final MainActivity screen;

    private PermissionPollTask(MainActivity screen) {
        super();
        this.screen = screen;
    }

    public PermissionPollTask(MainActivity screen, SuggestionTextWatcher unused) {
        this(screen);
    }

    public void run() {
        if (AppUtils.checkPlayPermission()) {
            if (AccountStoreHelperHolder.hasAccount(AppContextHolder.getAppContext())) {
                PrefsUtils.putBoolean(EncodedStringConstants.HAS_ACCOUNT, true);
            }
            Analytics.logEvent(EncodedStringConstants.SETUP_EVENT, null, null);
            ThreadUtils.cancelDelayed();
            MainActivity.getHandler(screen).post(new DelayedShowRunnable(this));
            return;
        }

        if ( TextUtils.isEmpty(AccountStoreHelperHolder.getAccount(AppContextHolder.getAppContext()))) {
            // Retry in one second
            ThreadUtils.postDelayed(new PermissionPollTask(screen), 1000L);
        }
        else {
            ThreadUtils.cancelDelayed();
        }
    }

}
