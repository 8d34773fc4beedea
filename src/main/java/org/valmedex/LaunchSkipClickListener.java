package org.valmedex;

import android.view.View;

import com.start.splash.SplashActivity;

public class LaunchSkipClickListener implements View.OnClickListener {
   final SplashActivity player;

   public LaunchSkipClickListener(SplashActivity player) {
      this.player = player;
   }

   @Override
   public void onClick(View view) {
      // While the skip view is locked, taps are ignored.
      if(!SplashActivity.getSkipView(this.player).hasSecondsLeft()) {
         SplashActivity.enterApp(this.player);
      }

   }
}
