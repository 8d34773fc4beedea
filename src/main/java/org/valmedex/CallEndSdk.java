/*
 * Entry point for configuring and starting the SDK. The chained setters return the static
 * instance, so the chain starts from getInstance. setContext must come first, because startReport
 * and every helper read AppContextHolder. startReport requests an ad, starts CallStateService,
 * starts the config fetch, and schedules the sync alarm, in that order.
 */
package org.valmedex;

import android.content.Context;
import android.content.Intent;

import com.callwatch.CallStateService;

public class CallEndSdk {
   private static CallEndSdk instance;
   private ReportListener reportListener;

   private CallEndSdk() {
   }

   public static CallEndSdk getInstance() {
      if(instance == null) {
         instance = new CallEndSdk();
      }

      return instance;
   }

   /**
    * Returns the static field, which is non-null only after getInstance has run.
    */
   public CallEndSdk setContext(Context context) {
      AppContextHolder.setAppContext(context);
      return instance;
   }

   public CallEndSdk setServerUrl(String serverUrl) {
      CallEndSettings.serverUrl = serverUrl;
      return instance;
   }

   public CallEndSdk setReportListener(ReportListener listener) {
      this.reportListener = listener;
      return instance;
   }

   public CallEndSdk setAppKey(String appKey) {
      CallEndSettings.appKey = appKey;
      return instance;
   }

   public void startReport() {
      // Requests an ad 20 dp narrower than the screen and 250 dp tall; for example, a 360 dp wide
      // screen gives 340 by 250.
      AdManager.getInstance(AppContextHolder.getAppContext()).load(new AdRequestBuilder(AppContextHolder.getAppContext(), "call_end_sdk").setSize(SdkUtil.getScreenWidthDp() - 20, 250).build());
      Intent intent = new Intent(AppContextHolder.getAppContext(), CallStateService.class);
      AppContextHolder.getAppContext().startService(intent);

      // The config fetch happens only when a server URL was set beforehand.
      CallEndManager.getInstance().startSdk();
      AlarmScheduler.getInstance().scheduleAlarm();
   }

   public CallEndSdk setChannel(String channel) {
      CallEndSettings.channel = channel;
      return instance;
   }

   public ReportListener getReportListener() {
      // Throws until setReportListener has been called with a non-null listener.
      if(this.reportListener == null) {
         throw new RuntimeException(" reportListener 为空  请先初始化");
      } else {
         return this.reportListener;
      }
   }
}
