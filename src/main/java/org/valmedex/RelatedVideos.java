/*
 * Wraps a list of videos under a single field.
 */
package org.valmedex;

import java.util.List;

public class RelatedVideos {
    public List<Video> relatedVideos;
}
