/*
 * Maps the JSON key videos onto the list field.
 */
package org.valmedex;

import java.util.List;

public class VideoListResponse {
    @JsonKey(name = "videos")
    public List<Video> list;
}
