package org.valmedex;

import com.garnolia.video.player.R;

/** View ids. */
public final class ViewIds {

    /**
     * Each constant equals its R.id value, so either one finds the same view.
     */
    public static final int dismissArea = R.id.dismissArea;
    public static final int contentPanel = R.id.contentPanel;
    public static final int titleText = R.id.titleText;
    public static final int countText = R.id.countText;
    public static final int appGrid = R.id.appGrid;
    public static final int cancelButton = R.id.cancelButton;
    public static final int confirmButton = R.id.confirmButton;
    public static final int appIcon = R.id.appIcon;
    public static final int appLabel = R.id.appLabel;
    public static final int appCheck = R.id.appCheck;
    public static final int rotaryMenu = R.id.rotaryMenu;
    /**
     * From here the names differ from the R names: cardContainer is R.id.welcomeCards, and so on
     * through spinner.
     */
    public static final int cardContainer = R.id.welcomeCards;
    public static final int textContainer = R.id.welcomeTexts;
    public static final int adLayout = R.id.welcomeAd;
    public static final int bannerLayout = R.id.welcomeBanner;
    public static final int skipButton = R.id.welcomeSkip;
    public static final int logo = R.id.welcomeLogo;
    public static final int spinner = R.id.welcomeSpinner;
    /**
     * Views of the native ad layout, one id per ad field.
     */
    public static final int nativeHeadline = R.id.nativeHeadline;
    public static final int nativeBody = R.id.nativeBody;
    public static final int nativeIcon = R.id.nativeIcon;
    public static final int nativeMedia = R.id.nativeMedia;
    public static final int nativeCallToAction = R.id.nativeCallToAction;
    public static final int nativeAdvertiser = R.id.nativeAdvertiser;
    public static final int nativeStarRating = R.id.nativeStarRating;
    public static final int nativePrice = R.id.nativePrice;
    public static final int nativeStore = R.id.nativeStore;
    /**
     * Ids used by notice, name and dialog layouts, kept under their R names.
     */
    public static final int noticeIcon = R.id.noticeIcon;
    public static final int noticeText = R.id.noticeText;
    public static final int nameMark = R.id.nameMark;
    public static final int nameLabel = R.id.nameLabel;
    public static final int nameSuffix = R.id.nameSuffix;
    public static final int namePrefix = R.id.namePrefix;
    public static final int welcomeLabel = R.id.welcomeLabel;
    public static final int countdownText = R.id.countdownText;
    public static final int leftButton = R.id.leftButton;
    public static final int rightButton = R.id.rightButton;
}
