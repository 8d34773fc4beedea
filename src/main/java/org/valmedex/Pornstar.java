package org.valmedex;

import java.io.Serializable;

/**
 * One entry of the fourth tab (a model, studio or tag), with views and rating kept as strings.
 */
public class Pornstar implements Serializable {
    public String slug;
    public String name;
    public String views;
    public boolean isPremium;
    public String rank;
    public String thumb;
    public String rating;
    public int numberOfVideos;
}
