package org.valmedex;

/**
 * A video category of the category grid; its id filters the video list.
 */
public class Category {
    String id;
    String name;
    String imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Plain categories are never separators; subclasses can return true.
     */
    public boolean isSeparator() {
        return false;
    }
}
