/*
 * Handler that enters the app on any message. It holds the splash activity weakly, so a queued
 * message does not keep the activity alive; once the activity is collected, messages are ignored.
 */
package org.valmedex;

import android.os.Handler;
import android.os.Message;

import com.start.splash.SplashActivity;

import java.lang.ref.WeakReference;

public class WeakLaunchHandler extends Handler {
   WeakReference<SplashActivity> splashRef;

   public WeakLaunchHandler(SplashActivity splash) {
      this.splashRef = new WeakReference<>(splash);
   }

   @Override
   public void handleMessage(Message message) {
      SplashActivity splash = this.splashRef.get();
      if(splash != null) {
         SplashActivity.enterApp(splash);
      }

   }
}
