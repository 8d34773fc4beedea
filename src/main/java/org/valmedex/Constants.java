package org.valmedex;

/**
 * Feed request parts, extras and analytics names. The feed URL is FEED_URL + server host + the
 * parameters in the order FeedFetchTask appends them.
 */
public final class Constants {
    /**
     * Holds only the scheme; the server host follows it, then the parameters below.
     */
    public static final String FEED_URL = "http://";
    public static final String PARAM_QUERY = "/feed?query=";
    public static final String PARAM_PAGE = "&page=";
    public static final String PARAM_COUNT = "&count=";
    public static final String PARAM_CATEGORY = "&category=";
    public static final String PARAM_FILTER = "&filter=";
    /**
     * Not a URL part, unlike the PARAM_ names that begin with & or a path.
     */
    public static final String PARAM_VALUE = "value";
    public static final String KEY_OFFLINE_FEED = "offline_feed";
    /**
     * Same value as EncodedStringConstants.EXTRA_CHANNEL, so writer and reader use one key.
     */
    public static final String EXTRA_CHANNEL = EncodedStringConstants.EXTRA_CHANNEL;
    public static final String EXTRA_SORT = "sort";
    public static final String EVENT_BACK_ONLINE = "feed_back_online";
    public static final String EVENT_FEED_FAILED = "feed_failed";
    public static final String EVENT_FEED_LOADED = "feed_loaded";
    public static final String EVENT_FEED_REQUEST = "feed_request";
    public static final String EVENT_OFFLINE_FEED = "feed_offline";
}
