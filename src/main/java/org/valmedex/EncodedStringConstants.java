package org.valmedex;

/**
 * Keys, extras, event names, ad placements and server paths shared by the screens. Names that
 * one part writes and another reads carry the same value.
 */
public final class EncodedStringConstants {
    public static final String ARG_CATEGORY_ID = "category_id";
    public static final String EXTRA_CATEGORY = "category";
    public static final String EXTRA_CHANNEL = "channel";
    public static final String EXTRA_CHANNEL_NAME = "channel_name";
    public static final String EXTRA_QUERY = "query";
    public static final String EXTRA_THUMBNAIL_URL = "thumbnail_url";
    public static final String EXTRA_TITLE = "title";
    /**
     * Aliases share one value, so an extra written under one name is read under the other.
     */
    public static final String EXTRA_VIDEO_TITLE = EXTRA_TITLE;
    public static final String EXTRA_VIDEO_ID = "video_id";
    public static final String EXTRA_VIDEO_KEY = EXTRA_VIDEO_ID;
    public static final String EXTRA_VKEY = EXTRA_VIDEO_ID;
    public static final String EXTRA_VIDEO_URL = "video_url";

    public static final String CATEGORIES_ENDPOINT = "/categories";
    public static final String VIDEO_INFO_URL = "/device/";
    public static final String VIDEO_INFO_PATH = "/video/";
    public static final String RELATED_URL = "/device/";
    public static final String RELATED_PATH = "/related/";

    public static final String KEY_CATEGORIES_CACHE = "categories_json";
    public static final String KEY_LAST_FEED_LOAD_TIME = "last_feed_load_time";
    public static final String PREF_LAST_REFRESH_TIME = "last_refresh_time";
    public static final String PREF_LAST_RATE_PROMPT_TIME = "last_rate_prompt_time";
    public static final String WATCH_COUNT = "watch_count";
    /**
     * Open count and watch count share one key, so they are one stored counter.
     */
    public static final String PREF_OPEN_COUNT = WATCH_COUNT;
    public static final String INTERSTITIAL_DONE = "interstitial_done";
    public static final String HAS_ACCOUNT = "has_account";
    public static final String NEW_SESSION_FLAG = "new_session_flag";
    public static final String LAST_SPLASH_AD_TIME = "last_splash_ad_time";
    public static final String SPLASH_AD_DISABLED = "splash_ad_disabled";
    public static final String PIN_CODE = "pin_code";
    public static final String PIN_SET_TIME = "pin_set_time";

    public static final String NATIVE_AD_ID = "main_native";
    public static final String INTERSTITIAL_AD_ID = "main_interstitial";
    public static final String INFO_AD_PLACEMENT = "detail_info";
    public static final String BANNER_AD_PLACEMENT = "detail_banner";

    public static final String EVENT_RECOMMEND_CLICK = "recommend_click";
    public static final String EVENT_SESSION_READY = "session_ready";
    public static final String EVENT_VIDEO_WATCHED = "video_watched";
    /**
     * Same text as EXTRA_VIDEO_ID, but used as an analytics parameter name.
     */
    public static final String PARAM_VIDEO_ID = "video_id";
    public static final String SETUP_EVENT = "setup";

    /**
     * View property names; changing them breaks any animator that targets the property by name.
     */
    public static final String DIGIT_ANIM_PROPERTY = "rotationY";
    public static final String LOGO_ANIM_PROPERTY = "rotation";
    public static final String VIDEOS_ENDPOINT = "/videos";
    public static final String CHANNELS_ENDPOINT = "/channels";
    public static final String CATEGORY2_ENDPOINT = "/category2";
}
