package org.valmedex;

import com.garnolia.video.player.R;

/**
 * Views of the translucent splash-ad screen and of its native ad. The native layout has no
 * AdChoices, advertiser, rating or label view, so those parts are left out when it is drawn.
 */
public final class AdViewIds {
    /**
     * These must stay equal to the view ids in the splash layout and its native ad layout, or
     * lookups through these fields find nothing.
     */
    public static final int adContainer = R.id.adSplashContainer;
    public static final int loadingAnimation = R.id.adSplashAnimation;
    public static final int skipText = R.id.adSplashSkip;
    public static final int bannerLayout = R.id.adSplashBanner;
    public static final int countdownText = R.id.countdownText;
    public static final int closeButton = R.id.adSplashClose;
    public static final int adLayout = R.id.adSplashAd;
    public static final int adTitle = R.id.jo;
    public static final int adText = R.id.fj;
    public static final int adIcon = R.id.jp;
    public static final int adMedia = R.id.jn;
    /**
     * This id and the three after it are kept even though the native layout has no such views.
     */
    public static final int adChoices = R.id.jm;
    public static final int adAdvertiser = R.id.fc;
    public static final int adRating = R.id.fd;
    public static final int adLabel = R.id.fe;
}
