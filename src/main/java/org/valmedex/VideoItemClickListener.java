package org.valmedex;

import android.view.View;

import com.CategoryListActivity;

public class VideoItemClickListener implements ItemClickCallback {
    final CategoryListActivity owner;

    public VideoItemClickListener(CategoryListActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes the list adapter's items, so it must match the adapter's current
        // contents.
        CategoryListActivity.launchPlayer(this.owner, (FeedVideo) CategoryListActivity.getListAdapter(this.owner).getItems().get(position));
    }
}
