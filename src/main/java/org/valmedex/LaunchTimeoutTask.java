/*
 * Runnable that calls the splash activity's enterApp each time it runs, whatever the preference
 * holds.
 */
package org.valmedex;

import com.start.splash.SplashActivity;

public class LaunchTimeoutTask implements Runnable {
   final SplashActivity splash;

   public LaunchTimeoutTask(SplashActivity splash) {
      this.splash = splash;
   }

   @Override
   public void run() {
      SplashActivity.enterApp(this.splash);
      if(PrefsUtils.getBoolean(EncodedStringConstants.SPLASH_AD_DISABLED, true)) {
      }

   }
}
