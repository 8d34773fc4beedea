package org.valmedex;

import java.io.Serializable;

/**
 * One category, with views and rating kept as strings.
 */
public class Category2 implements Serializable {
    public String slug;
    public String name;
    public String views;
    public boolean isPremium;
    public String rank;
    public String thumb;
    public String rating;
    public int numberOfVideos;
}
