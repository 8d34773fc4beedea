/*
 * Video with ad fields and a direct video URL, built empty or by copying a plain Video's fields.
 */
package org.valmedex;

import java.io.Serializable;

public class FeedVideo extends Video implements Serializable {

    public FeedAd ad;
    public int adType;

    public String placement;
    public String videoUrl;

    public FeedVideo() {
    }

    /**
     * Copies only the listed fields, so ad, adType, placement and videoUrl keep their defaults.
     */
    public FeedVideo(Video video) {
        approvedOn = video.approvedOn;
        canSeeVideo = video.canSeeVideo;
        commentsCount = video.commentsCount;
        duration = video.duration;
        hd = video.hd;
        isPrivate = video.isPrivate;
        premium = video.premium;
        rating = video.rating;
        title = video.title;
        urlThumbnail = video.urlThumbnail;
        viewCount = video.viewCount;
        vkey = video.vkey;
        id = video.id;
        vr = video.vr;
    }

    /**
     * Equal only to another FeedVideo with the same id, whatever its ad fields; a plain Video
     * never matches, and the other object's id must not be null.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof FeedVideo) {
            FeedVideo other = (FeedVideo) o;
            return other.id.equals(id);
        }
        return false;
    }

    @Override
    public String toString() {
        // Prints only the feed-specific fields, none inherited from Video.
        return "FeedVideoBean{" +
                "adType=" + adType +
                ", ad=" + ad +
                ", placement='" + placement + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                '}';
    }

}
