package org.valmedex;

import com.garnolia.video.player.R;

/** Layouts of the translucent splash-ad screen. */
public final class AdLayoutIds {
    /**
     * Resource ids from the player app's R class.
     */
    public static final int splashActivity = R.layout.ad_splash_activity;
    public static final int splashNativeAd = R.layout.ad_splash_native;
}
