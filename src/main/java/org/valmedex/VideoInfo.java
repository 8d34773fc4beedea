/*
 * Full video details on top of FeedVideo: uploader, add time, encodings, track and video URLs, VR
 * settings, and private category, pornstar and tag fields.
 */
package org.valmedex;

import java.io.Serializable;
import java.util.HashSet;

public class VideoInfo extends FeedVideo implements Serializable {

    public User user;
    public long addedOn;

    public VideoUrls encodings;
    public String trackUrl;
    public String urlVideo;
    public String production;

    public boolean vrStereoSrc;
    public int vrStereoType;
    public int vrProjectionType;

    private String categories;
    private String pornstars;
    private String tags;

    private HashSet<String> categoriesMap;

    private String[] tagsArray;
    private String[] pornstarsArray;

    private static final String LIST_DELIMITER = ",";
}
