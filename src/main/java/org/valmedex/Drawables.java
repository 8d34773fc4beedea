package org.valmedex;

import com.garnolia.video.player.R;

/** Drawable ids. */
public final class Drawables {

    public static final int bubble = R.drawable.overlay_bubble;
    public static final int edgeButton = R.drawable.overlay_edge_button;
    public static final int addApp = R.drawable.overlay_add_app;
}
