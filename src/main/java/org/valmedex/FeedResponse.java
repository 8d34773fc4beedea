package org.valmedex;

import java.util.List;

/**
 * The bundled offline feed: is_success is 1 for a usable feed.
 */
public class FeedResponse {
    /**
     * Stays 0 when is_success is missing or null, so such a feed counts as unusable.
     */
    @JsonKey(name = "is_success")
    int success;
    @JsonKey(name = "feed_list")
    List<FeedItem> items;

    public int getSuccess() {
        return success;
    }

    public List<FeedItem> getItems() {
        return items;
    }
}
