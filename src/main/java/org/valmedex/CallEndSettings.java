/*
 * Static values written by CallEndSdk setters. serverUrl starts empty, which keeps
 * CallEndManager.startSdk from running.
 */
package org.valmedex;

public class CallEndSettings {
   public static String serverUrl = "";
   public static String channel;
   public static String appKey;

   public CallEndSettings() {
   }
}
