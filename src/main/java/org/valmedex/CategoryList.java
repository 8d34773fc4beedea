package org.valmedex;

import java.util.List;

/**
 * CategoryCacheCallback treats null or empty lists as unusable.
 */
public class CategoryList {
    List<Category> topCategories;
    List<Category> allCategories;

    public List<Category> getTopCategories() {
        return topCategories;
    }

    public List<Category> getAllCategories() {
        return allCategories;
    }
}
