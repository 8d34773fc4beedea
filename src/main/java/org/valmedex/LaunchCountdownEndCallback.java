package org.valmedex;

import com.start.splash.SplashActivity;

/**
 * Enters the app when the callback completes, if the splash allows it.
 */
public class LaunchCountdownEndCallback implements VoidCallback {
   final SplashActivity player;

   public LaunchCountdownEndCallback(SplashActivity player) {
      this.player = player;
   }

   @Override
   public void onComplete() {
      if(SplashActivity.canEnterApp(this.player)) {
         SplashActivity.enterApp(this.player);
      }

   }
}
