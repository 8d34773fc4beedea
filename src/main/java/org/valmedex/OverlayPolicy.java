package org.valmedex;

import android.os.Build;
import android.provider.Settings;

/** The overlay may show only when the user lets the app draw over other apps. */
public class OverlayPolicy {

    private static final OverlayPolicy instance = new OverlayPolicy();

    public static OverlayPolicy getInstance() {
        return instance;
    }

    public boolean canShow() {
        // Before Android M the overlay permission is granted at install, so no runtime check is
        // made.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(AppContextHolder.getAppContext());
    }
}
