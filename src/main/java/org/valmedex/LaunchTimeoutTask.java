package org.valmedex;

import com.start.splash.SplashActivity;

public class LaunchTimeoutTask implements Runnable {
   final SplashActivity player;

   public LaunchTimeoutTask(SplashActivity player) {
      this.player = player;
   }

   @Override
   public void run() {
      SplashActivity.enterApp(this.player);
      // This branch is empty, so the flag has no effect here.
      if(PrefsUtils.getBoolean(EncodedStringConstants.SPLASH_AD_DISABLED, true)) {
      }

   }
}
