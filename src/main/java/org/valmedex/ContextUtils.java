package org.valmedex;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/** Resource lookups that work on every API level. */
public final class ContextUtils {
    public static int getColor(Context context, int colorRes) {
        // ContextCompat uses the theme-aware call on API levels that have it.
        return ContextCompat.getColor(context, colorRes);
    }
}
