/*
 * Registers one repeating wake-up broadcast to SyncReceiver, at most once while a matching
 * PendingIntent exists. scheduleAlarm takes the context from AppContextHolder, so setAppContext
 * must have run first. The existence check and the registration build the same intent with request
 * code 1, which lets the check find the alarm registered here.
 */
package org.valmedex;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.SyncReceiver;

public class AlarmScheduler {
  private static AlarmScheduler instance;

  private AlarmScheduler() {
  }

  public static AlarmScheduler getInstance() {
    return instance == null?new AlarmScheduler():instance;
  }

  // FLAG_NO_CREATE only checks for an existing intent
  private boolean isAlarmScheduled(Context context, Intent intent) {
    return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_NO_CREATE) != null;
  }

  public void scheduleAlarm() {
    Context context = AppContextHolder.getAppContext();
    Intent intent = new Intent(context, SyncReceiver.class);
    // Schedules only when no matching broadcast is pending, so repeated startReport calls do not
    // restart the ten-minute cycle.
    if(!this.isAlarmScheduled(context, intent)) {
      long startTime = System.currentTimeMillis();
      // Request code 1 and an equal intent must match the lookup in isAlarmScheduled, or that
      // check would never see this alarm.
      PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, 0);
      AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
      // Clears any alarm bound to an equal PendingIntent before registering, so only one repeating
      // alarm stays active.
      alarmManager.cancel(pendingIntent);
      // It fires first now, then every 600000 ms (10 minutes).
      alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime, 600000L, pendingIntent);
    }

  }
}
