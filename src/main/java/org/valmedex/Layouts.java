package org.valmedex;

import com.garnolia.video.player.R;

/** Layout ids. */
public final class Layouts {

    /**
     * Each constant only mirrors an R.layout id, so a renamed layout file breaks compilation here.
     */
    public static final int activity_data_record = R.layout.activity_data_record;
    public static final int ad_layout = R.layout.ad_layout;
    public static final int record_item = R.layout.record_item;
    public static final int tag_picker_overlay = R.layout.tag_picker_overlay;
    public static final int tag_picker_item = R.layout.tag_picker_item;
    public static final int rotary_menu = R.layout.rotary_menu;
    /**
     * From here on the names differ from their files, e.g. activitySplash points to
     * welcome_splash.
     */
    public static final int activitySplash = R.layout.welcome_splash;
    public static final int nativeAd = R.layout.welcome_native_ad;
    public static final int noticeCard = R.layout.welcome_notice_card;
    public static final int userCard = R.layout.welcome_user_card;
    public static final int countdownDialog = R.layout.countdown_dialog;
}
