/*
 * Holds the application Context that every SDK helper reads; getAppContext throws until
 * setAppContext has stored a non-null context.
 */
package org.valmedex;

import android.content.Context;

public class AppContextHolder {
   private static Context appContext;

   public static final Context getAppContext(){
      if(appContext == null) {
         throw new RuntimeException(" callEndSdk 的context 为空 请初始化");
      } else {
         return appContext;
      }
   }

   public static final void setAppContext(Context context){
      if(context != null) {
         // Keeps the application context rather than the caller's, and a null argument leaves any
         // earlier value in place.
         appContext = context.getApplicationContext();
      }
      
   }

}
