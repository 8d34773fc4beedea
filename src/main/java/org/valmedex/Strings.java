package org.valmedex;

import com.garnolia.video.player.R;

/** Texts of the welcome splash. */
public final class Strings {
    /**
     * Each constant is an R.string id and has to be resolved through a Context to get text. The
     * prefix and suffix pairs are separate strings, not one formatted string.
     */
    public static final int welcome = R.string.welcome_text;
    public static final int slogan = R.string.welcome_slogan;
    public static final int subtitle = R.string.welcome_subtitle;
    public static final int caption = R.string.welcome_caption;
    public static final int brand = R.string.welcome_brand;
    public static final int intro = R.string.welcome_intro;
    public static final int notice = R.string.welcome_notice;
    public static final int cardTitle = R.string.welcome_card_title;
    public static final int namePrefix = R.string.welcome_name_prefix;
    public static final int nameSuffix = R.string.welcome_name_suffix;
}
