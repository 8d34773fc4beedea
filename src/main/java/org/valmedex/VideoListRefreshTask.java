/*
 * Runnable that installs a new item list on the activity's list adapter. It then notifies both the
 * list adapter and the grid adapter so each redraws from the new data.
 */
package org.valmedex;

import com.CategoryListActivity;

import java.util.List;

public class VideoListRefreshTask implements Runnable {
    final CategoryListActivity owner;
    final List items;

    public VideoListRefreshTask(CategoryListActivity activity, List list) {
        this.owner = activity;
        this.items = list;
    }

    @Override
    public void run() {
        CategoryListActivity.getListAdapter(this.owner).setItems(this.items);
        CategoryListActivity.getListAdapter(this.owner).notifyDataSetChanged();
        this.owner.getGridAdapter().notifyDataSetChanged();
    }
}
