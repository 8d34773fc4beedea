/*
 * Static helpers for device metrics, dates and the show-limit checks, all resolved through
 * AppContextHolder. isCallEndEnabled, isOverShowInterval and isOverShowTimes read
 * ConfigHolder.config, and each returns false when it is null. The two limit checks combine config
 * values with counters from CallEndPrefs.
 */
package org.valmedex;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SdkUtil {
   public SdkUtil() {
   }

   public static long getFirstInstallTime() {
      // Stays 0 when the package lookup fails.
      long firstInstallTime = 0L;

      try {
         PackageManager packageManager = AppContextHolder.getAppContext().getPackageManager();
         PackageInfo packageInfo = packageManager.getPackageInfo(AppContextHolder.getAppContext().getPackageName(), 0);
         firstInstallTime = packageInfo.firstInstallTime;
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

      return firstInstallTime;
   }

   public static boolean isCallEndEnabled() {
      return ConfigHolder.config == null?false:ConfigHolder.config.isEnabled();
   }

   public static String getTodayDate() {
      // Formats the date in the device's default time zone, with a new formatter on each call.
      return (new SimpleDateFormat("yyyy-MM-dd")).format(new Date());
   }

   public static int getScreenWidth() {
      DisplayMetrics metrics = new DisplayMetrics();
      ((WindowManager)AppContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
      return metrics.widthPixels;
   }

   public static int getStatusBarHeight() {
      int height = 0;
      // Before KITKAT the height is always 0.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         int resourceId = AppContextHolder.getAppContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
         // getIdentifier returns 0 when the resource is missing, leaving the height at 0.
         if(resourceId > 0) {
            height = AppContextHolder.getAppContext().getResources().getDimensionPixelSize(resourceId);
         }
      }

      return height;
   }

   public static int getScreenWidthDp() {
      float density = AppContextHolder.getAppContext().getResources().getDisplayMetrics().density;
      // Adding 0.5 before truncating rounds to the nearest dp. For example, 1080 px at density
      // 2.75 is 392.7 plus 0.5, which gives 393.
      return (int)(getScreenWidth() / density + 0.5F);
   }

   public static boolean isOverShowInterval() {
      // True when more time has passed since the last show than intervalMinutes allows. For
      // example, 30 minutes is 1,800,000 ms, so a show 31 minutes ago passes.
      return ConfigHolder.config == null?false:System.currentTimeMillis() - CallEndPrefs.getInstance().getPreShowTime() > (long)(ConfigHolder.config.getIntervalMinutes() * 60 * 1000);
   }

   public static boolean isOverShowTimes() {
      // True once today's count has reached the maximum. With a maximum of 3, the fourth show is refused.
      return ConfigHolder.config == null?false:CallEndPrefs.getInstance().getShowTimes() >= ConfigHolder.config.getMaxShowTimes();
   }
}
