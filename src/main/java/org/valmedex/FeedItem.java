package org.valmedex;

/**
 * One video of the bundled offline feed; each getter gives the key the feed loader reads it for.
 */
public class FeedItem {
    @JsonKey(name = "thumbnail_url")
    String caption;
    @JsonKey(name = "video_url")
    String author;
    @JsonKey(name = "video_title")
    String thumbnail;
    @JsonKey(name = "video_id")
    String description;

    public String getCaption() {
        return caption;
    }

    public String getAuthor() {
        return author;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDescription() {
        return description;
    }
}
