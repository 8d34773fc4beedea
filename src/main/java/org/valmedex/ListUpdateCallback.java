package org.valmedex;

import android.view.View;

import com.VideoListActivity;

/** A tap on a channel video opens the player. */
public class ListUpdateCallback implements ItemClickCallback {
    final VideoListActivity activity;

    public ListUpdateCallback(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's current items; an out-of-range position throws
        // IndexOutOfBoundsException.
        VideoListActivity.startPlayerFor(activity, VideoListActivity.getAdapter(activity).getItems().get(position));
    }
}
