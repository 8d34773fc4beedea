/*
 * Click handler for the splash ad's k7 view that enters the app from the listener's splash
 * activity.
 */
package org.valmedex;

import android.view.View;

import com.start.splash.SplashActivity;

class RetryClickListener implements View.OnClickListener {
   final LaunchAdListener callback;

   RetryClickListener(LaunchAdListener callback) {
      this.callback = callback;
   }

   @Override
   public void onClick(View view) {
      SplashActivity.enterApp(this.callback.splash);
   }
}
