package org.valmedex;

import java.io.Serializable;

/**
 * A video as the content server lists it; equal by id.
 */
public class Video implements Serializable {
    /**
     * Public fields are filled from parsed JSON, and VideoLoader wraps each record in a FeedVideo.
     */
    public String id;
    public String vkey;
    public String title;
    public String urlThumbnail;
    public int duration;
    public long viewCount;
    public int rating;
    public long approvedOn;
    public int commentsCount;
    public boolean hd;
    public boolean isPrivate;
    public boolean premium;
    public boolean canSeeVideo;
    public boolean vr;
}
