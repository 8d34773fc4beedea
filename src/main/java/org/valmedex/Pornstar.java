package org.valmedex;

import java.io.Serializable;

/**
 * One pornstar of the fourth tab, with views and rating kept as strings.
 */
public class Pornstar implements Serializable {
    public String slug;
    public String name;
    /**
     * views, rank and rating are kept as text; nothing here parses them as numbers.
     */
    public String views;
    public boolean isPremium;
    public String rank;
    public String thumb;
    public String rating;
    public int numberOfVideos;
}
