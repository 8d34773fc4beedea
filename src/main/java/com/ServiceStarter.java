package com;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Starts a service in the foreground on Android 8 and later (with a notification, which the
 * service posts through {@link #onStart}), and as a plain service before.
 */
public class ServiceStarter {
    static final String EXTRA_FOREGROUND = "foreground";

    public static void startCompat(Context context, Class<?> serviceClass, Intent intent) {
        intent.setClass(context, serviceClass);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started this way must call startForeground soon after starting; the extra
            // tells onStart to do so.
            context.startForegroundService(intent.putExtra(EXTRA_FOREGROUND, true));
        } else {
            context.startService(intent);
        }
    }

    /** Called by the started service: enters the foreground when started that way. */
    public static void onStart(Service service, Intent intent) {
        // A null intent, as on a system restart of the service, or one without the extra leaves
        // the service in the background. Since the extra is only set on Android 8 and later, the
        // channel API below is only reached there.
        if (intent == null || !intent.getBooleanExtra(EXTRA_FOREGROUND, false)) {
            return;
        }
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating the channel on every start is harmless: an existing channel with this id keeps
        // its settings.
        manager.createNotificationChannel(new NotificationChannel("background", "Background work", NotificationManager.IMPORTANCE_LOW));
        // The channel id must match the one created above.
        service.startForeground(1, new Notification.Builder(service, "background")
                .setSmallIcon(android.R.drawable.stat_notify_sync).build());
    }
}
