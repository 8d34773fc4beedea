package org.valmedex;

import android.text.TextUtils;

import com.garnolia.video.player.R;
import com.start.splash.SplashActivity;

/**
 * Polls each second until a session id exists, then enters the app.
 */
public class PollingTask implements Runnable {
   final SplashActivity player;

   private PollingTask(SplashActivity player) {
      this.player = player;
   }

   // The extra parameter only tells this constructor apart from the private one.
   public PollingTask(SplashActivity player, LaunchTimeoutTask ignored) {
      this(player);
   }

   @Override
   public void run() {
      String sessionId = SessionUtil.getSessionId(AppContextHolder.getAppContext());
      if(TextUtils.isEmpty(sessionId)) {
         // Not available yet: check again in a second and update the waiting message.
         SplashActivity.getHandler(this.player).postDelayed(new PollingTask(this.player), 1000L);
         SplashActivity.incrementWaitSeconds(this.player);
         // Only wait counts 3, 5 and 8 change the message; other seconds keep it.
         if(SplashActivity.getWaitSeconds(this.player) == 3) {
            SplashActivity.getMessageText(this.player).setText(this.player.getString(R.string.eh));
         } else if(SplashActivity.getWaitSeconds(this.player) == 5) {
            SplashActivity.getMessageText(this.player).setText(this.player.getString(R.string.f9));
         } else if(SplashActivity.getWaitSeconds(this.player) == 8) {
            SplashActivity.getMessageText(this.player).setText(this.player.getString(R.string.ci));
         }

      } else {
         // Logs the id together with how many seconds were spent waiting.
         com.EventTracker.track(EncodedStringConstants.EVENT_SESSION_READY, sessionId, (long)SplashActivity.getWaitSeconds(this.player));
         // A new session sets a flag that stays true after this point.
         if(SessionUtil.isNewSession(AppContextHolder.getAppContext())) {
            PrefsUtils.putBoolean(EncodedStringConstants.NEW_SESSION_FLAG, true);
         }

         SplashActivity.enterApp(this.player);
      }
   }
}
