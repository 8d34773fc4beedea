/*
 * Splash-screen poller that waits for a session id. Each run without an id schedules a new task
 * one second later, increments the wait counter and changes the message text at 3, 5 and 8. Once
 * an id exists, it logs the id with the wait count, sets the new-session flag in preferences when
 * needed and enters the app.
 */
package org.valmedex;

import android.text.TextUtils;

import com.garnolia.video.player.R;
import com.start.splash.SplashActivity;

public class PollingTask implements Runnable {
   final SplashActivity splash;

   private PollingTask(SplashActivity splash) {
      this.splash = splash;
   }

   // The extra parameter only tells this constructor apart from the private one.
   public PollingTask(SplashActivity splash, LaunchTimeoutTask ignored) {
      this(splash);
   }

   @Override
   public void run() {
      String sessionId = SessionUtil.getSessionId(AppContextHolder.getAppContext());
      if(TextUtils.isEmpty(sessionId)) {
         // Not available yet: check again in a second and update the waiting message.
         SplashActivity.getHandler(this.splash).postDelayed(new PollingTask(this.splash), 1000L);
         // The counter is incremented after the next run is posted. The message changes only on
         // exact matches, so counts past 8 keep the last text.
         SplashActivity.incrementWaitSeconds(this.splash);
         if(SplashActivity.getWaitSeconds(this.splash) == 3) {
            SplashActivity.getMessageText(this.splash).setText(this.splash.getString(R.string.eh));
         } else if(SplashActivity.getWaitSeconds(this.splash) == 5) {
            SplashActivity.getMessageText(this.splash).setText(this.splash.getString(R.string.f9));
         } else if(SplashActivity.getWaitSeconds(this.splash) == 8) {
            SplashActivity.getMessageText(this.splash).setText(this.splash.getString(R.string.ci));
         }

      } else {
         // The wait count, widened to long, is sent as the event's value.
         com.EventTracker.track(EncodedStringConstants.EVENT_SESSION_READY, sessionId, (long)SplashActivity.getWaitSeconds(this.splash));
         if(SessionUtil.isNewSession(AppContextHolder.getAppContext())) {
            PrefsUtils.putBoolean(EncodedStringConstants.NEW_SESSION_FLAG, true);
         }

         SplashActivity.enterApp(this.splash);
      }
   }
}
