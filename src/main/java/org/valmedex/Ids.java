package org.valmedex;

import com.garnolia.video.player.R;

/** View ids of the record screen. */
public final class Ids {

    /**
     * Plain aliases: each value is the R.id of the same name.
     */
    public static final int record_list = R.id.record_list;
    public static final int ad_container = R.id.ad_container;
    public static final int action_button = R.id.action_button;
    public static final int record_title = R.id.record_title;
    public static final int record_time = R.id.record_time;
    public static final int ad_title = R.id.ad_title;
    public static final int ad_text = R.id.ad_text;
    public static final int ad_icon = R.id.ad_icon;
    public static final int ad_action = R.id.ad_action;
}
