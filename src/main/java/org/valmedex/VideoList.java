/*
 * Holds one page of videos plus an integer count.
 */
package org.valmedex;

import java.util.List;

public class VideoList {
    public int count;
    public List<Video> videos;
}
