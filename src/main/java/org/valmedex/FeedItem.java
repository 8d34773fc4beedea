package org.valmedex;

/**
 * One video of the bundled offline feed.
 */
public class FeedItem {
    /**
     * Keys are the snake_case JSON names, and a missing key leaves its field null.
     */
    @JsonKey(name = "thumbnail_url")
    String thumbnailUrl;
    @JsonKey(name = "video_url")
    String videoUrl;
    @JsonKey(name = "video_title")
    String title;
    @JsonKey(name = "video_id")
    String videoId;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }
}
