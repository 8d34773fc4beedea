/*
 * Maps the 480p, 720p and 1080p keys to one URL field each.
 */
package org.valmedex;

public class VideoUrls {
    @JsonKey(name = "480p")
    public String url_480p;
    @JsonKey(name = "720p")
    public String url_720p;
    @JsonKey(name = "1080p")
    public String url_1080p;
}
