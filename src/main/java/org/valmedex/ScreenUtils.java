package org.valmedex;

import android.content.Context;
import android.content.res.Resources;

/** Screen sizes in pixels. */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Uses the application context, so callers pass none.
     */
    public static int getScreenHeight() {
        return AppContextHolder.getAppContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // The platform's status bar height resource; 0 where it is not defined.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
