/*
 * Ad listener for the splash screen. When a native ad loads, a click on its k7 view enters the
 * app. Unless the disabled preference reads true, it then reports the ad as shown, records the
 * time and starts the visible skip countdown. Closing the ad also enters the app.
 */
package org.valmedex;

import android.view.View;

import com.garnolia.video.player.R;
import com.start.splash.SplashActivity;

public class LaunchAdListener extends AdEventListener<AdUnit> {
   final SplashActivity splash;

   public LaunchAdListener(SplashActivity splash) {
      this.splash = splash;
   }

   @Override
   public void onAdLoaded(AdUnit ad) {
      if(AdManager.getAd(ad) instanceof NativeAdItem && SplashActivity.getAdContainer(this.splash) != null) {
         try {
            // The lookup or the listener call can throw, for example when k7 is absent. The
            // exception is swallowed so the preference check below still runs.
            SplashActivity.getAdContainer(this.splash).findViewById(R.id.k7).setOnClickListener(new RetryClickListener(this));
         } catch (Exception e) {
            // Without the button the ad is shown with no extra click handling.
         }
      }

      // The default of true means a missing preference counts as disabled, so none of the steps
      // below run.
      if(!PrefsUtils.getBoolean(EncodedStringConstants.SPLASH_AD_DISABLED, true)) {
         SplashActivity.onAdShown(this.splash);
         // Stored as epoch milliseconds.
         PrefsUtils.putLong(EncodedStringConstants.LAST_SPLASH_AD_TIME, System.currentTimeMillis());
         SplashActivity.getSkipView(this.splash).start();
         SplashActivity.getSkipView(this.splash).setVisibility(View.VISIBLE);
      }

   }

   @Override
   public void onAdError(AdUnit ad, int code, String message, Object extra) {
      super.onAdError(ad, code, message, extra);
   }

   @Override
   public void onAdClosed(AdUnit ad) {
      SplashActivity.enterApp(this.splash);
   }
}
