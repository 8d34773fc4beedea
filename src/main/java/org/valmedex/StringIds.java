package org.valmedex;

import com.garnolia.video.player.R;

/** String ids. */
public final class StringIds {

    public static final int topAppsTitle = R.string.topAppsTitle;
    public static final int recentAppsTitle = R.string.recentAppsTitle;
}
