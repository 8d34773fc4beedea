package org.valmedex;

import android.os.Handler;
import android.os.Message;

import com.start.splash.SplashActivity;

import java.lang.ref.WeakReference;

/**
 * Holds the splash weakly so a pending message does not keep it alive; a message after it is
 * collected does nothing.
 */
public class WeakLaunchHandler extends Handler {
   WeakReference<SplashActivity> playerRef;

   public WeakLaunchHandler(SplashActivity player) {
      this.playerRef = new WeakReference<>(player);
   }

   @Override
   public void handleMessage(Message message) {
      SplashActivity player = this.playerRef.get();
      if(player != null) {
         SplashActivity.enterApp(player);
      }

   }
}
