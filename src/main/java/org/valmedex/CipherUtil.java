package org.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Shared helpers. */
public class CipherUtil {

    /** Registers on the app context; a failure is dropped. */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        try {
            // Registered on the application context; unregisterReceiver must use the same context.
            context.getApplicationContext().registerReceiver(receiver, filter);
        } catch (Exception e) {
        }
    }

    /** A receiver that is not registered is ignored. */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.getApplicationContext().unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    /**
     * Only stored here.
     */
    static boolean debugMode;

    public static void setDebugMode(boolean debugMode) {
        CipherUtil.debugMode = debugMode;
    }

    /** No key ships with the app, so nothing can be decrypted: always null. */
    public static String decrypt(String data, String key) {
        return null;
    }
}
