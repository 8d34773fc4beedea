package org.valmedex;

import com.garnolia.video.player.R;

/** Drawable ids. */
public final class Drawables {

    /**
     * Resource ids, not drawables: three overlay images, then four welcome images.
     */
    public static final int bubble = R.drawable.overlay_bubble;
    public static final int edgeButton = R.drawable.overlay_edge_button;
    public static final int addApp = R.drawable.overlay_add_app;
    public static final int brandLogo = R.drawable.welcome_brand_logo;
    public static final int introLogo = R.drawable.welcome_intro_logo;
    public static final int noticeIcon = R.drawable.welcome_notice_icon;
    public static final int pulseRing = R.drawable.welcome_pulse_ring;
}
