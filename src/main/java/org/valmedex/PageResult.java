package org.valmedex;

import com.CategoryListActivity;

import java.util.List;

/**
 * Holds a page of videos and the next page number.
 */
public class PageResult {
    public int nextPage;
    public List<FeedVideo> videos;
    final CategoryListActivity owner;

    private PageResult(CategoryListActivity activity) {
        this.owner = activity;
    }

    // Constructor used by CategoryListActivity; the second parameter is not used
    public PageResult(CategoryListActivity activity, SpinnerSelectionListener unused) {
        this(activity);
    }
}
