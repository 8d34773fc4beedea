/*
 * Skip-button handler: clicks are ignored while the skip view still has seconds left, and once
 * none remain the click enters the app.
 */
package org.valmedex;

import android.view.View;

import com.start.splash.SplashActivity;

public class LaunchSkipClickListener implements View.OnClickListener {
   final SplashActivity splash;

   public LaunchSkipClickListener(SplashActivity splash) {
      this.splash = splash;
   }

   @Override
   public void onClick(View view) {
      if(!SplashActivity.getSkipView(this.splash).hasSecondsLeft()) {
         SplashActivity.enterApp(this.splash);
      }

   }
}
