package org.valmedex;

import com.garnolia.video.player.R;

/** String ids. */
public final class StringIds {

    /**
     * These are resource ids, not text. Use getString to read the words.
     */
    public static final int topAppsTitle = R.string.topAppsTitle;
    public static final int recentAppsTitle = R.string.recentAppsTitle;
    public static final int titlePrefix = R.string.countdown_title_prefix;
    public static final int titleSuffix = R.string.countdown_title_suffix;
}
