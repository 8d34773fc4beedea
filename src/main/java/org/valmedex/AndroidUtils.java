package org.valmedex;

import android.support.v4.content.ContextCompat;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Convenience methods defining the set of checks to perform for various behaviors.
 *
 */
public class AndroidUtils {

    /**
     * True when any bit of flag is also set in flags; for a multi-bit flag, one shared bit is
     * enough.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /**
     * Walks from view up to the root and returns false once any view is not hardware accelerated
     * or already has a software layer. Below API 11 there are no layer types, so the answer is
     * always false.
     */
    public static boolean needsSoftwareLayer(android.app.Activity activity, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) return false;

        while (true) {
            if (!view.isHardwareAccelerated() || hasFlag(view.getLayerType(), View.LAYER_TYPE_SOFTWARE))
                return false;

            // A parent that is not a View marks the top of the hierarchy, so the window flag
            // decides.
            if (!(view.getParent() instanceof View)) {
                Window w = activity.getWindow();
                return w != null && hasFlag(w.getAttributes().flags, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
            view = (View)view.getParent();
        }
    }

    /**
     * Check whether a calendar event Intent can be handled by the device
     *
     * @param context
     * @return boolean representing whether any apps can handle the event Intent
     */
    public static boolean hasCalendarEventApp(Context context) {
        Intent calendarIntent = new Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.item/event");
        return isIntentHandled(context, calendarIntent);
     }

    /**
     * Check whether an Intent can be handled by the device
     *
     * @param context
     * @param intent Intent to be checked
     * @return boolean representing whether any apps can handle the Intent
     */
    public static boolean isIntentHandled(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static boolean canWriteExternalStorage(Context context) {
        // Needs both a mounted medium and the permission; a checkPermission result of 0 counts as
        // granted.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasFineLocation(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
