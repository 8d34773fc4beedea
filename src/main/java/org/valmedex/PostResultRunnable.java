package org.valmedex;

import com.VideoListActivity;

import java.util.List;

/** Shows a loaded list on the channel screen; runs on the main thread. */
public class PostResultRunnable implements Runnable {
    final VideoListActivity activity;
    final List items;

    public PostResultRunnable(VideoListActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        // The wrapper around the adapter is notified too, so it picks up the new rows.
        VideoListActivity.getAdapter(activity).setItems(items);
        VideoListActivity.getAdapter(activity).notifyDataSetChanged();
        activity.getWrapperAdapter().notifyDataSetChanged();
    }
}
