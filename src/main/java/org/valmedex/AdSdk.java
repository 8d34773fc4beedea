package org.valmedex;

import com.startapp.android.publish.adsCommon.StartAppAd;

/** The other ad network's set-up, done by {@link AdManager#init}. */
public class AdSdk {
    private static boolean initialized;

    static void init(String appId) {
        // Only a null app id leaves the flag false, and a later call with null clears it again.
        initialized = appId != null;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** "video", "rewarded" or "fullpage"; anything else lets the network choose. */
    public static StartAppAd.AdMode getAdMode(String adType) {
        // Matching is exact and case-sensitive; null and unknown types fall through to AUTOMATIC.
        if ("video".equals(adType)) return StartAppAd.AdMode.VIDEO;
        if ("rewarded".equals(adType)) return StartAppAd.AdMode.REWARDED_VIDEO;
        if ("fullpage".equals(adType)) return StartAppAd.AdMode.FULLPAGE;
        return StartAppAd.AdMode.AUTOMATIC;
    }
}
