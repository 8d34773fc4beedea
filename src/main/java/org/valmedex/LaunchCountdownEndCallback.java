/*
 * When onComplete fires, enters the app only if the splash activity reports that it can; otherwise
 * it does nothing.
 */
package org.valmedex;

import com.start.splash.SplashActivity;

public class LaunchCountdownEndCallback implements VoidCallback {
   final SplashActivity splash;

   public LaunchCountdownEndCallback(SplashActivity splash) {
      this.splash = splash;
   }

   @Override
   public void onComplete() {
      if(SplashActivity.canEnterApp(this.splash)) {
         SplashActivity.enterApp(this.splash);
      }

   }
}
