package org.valmedex;

import android.view.View;

import com.CategoryListActivity;

/**
 * Opens the player for the tapped item; an out-of-range position throws from get.
 */
public class FeedVideoClickListener implements ItemClickCallback {
    final CategoryListActivity owner;

    public FeedVideoClickListener(CategoryListActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes the list adapter's items, so it must match the adapter's current
        // contents.
        CategoryListActivity.launchPlayer(this.owner, CategoryListActivity.getListAdapter(this.owner).getItems().get(position));
    }
}
