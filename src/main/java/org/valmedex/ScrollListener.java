package org.valmedex;

import android.support.v7.widget.RecyclerView;

import com.VideoListActivity;

/** Loads the channel screen's next page when its last item is laid out. */
public class ScrollListener extends RecyclerView.OnScrollListener {
    final VideoListActivity activity;

    public ScrollListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // An empty or not yet laid out list has no last child.
        if (layoutManager.getChildCount() > 0) {
            // Adapter position of the last child laid out; it is the final item only when the list
            // end is on screen.
            int last = ((RecyclerView.LayoutParams) layoutManager.getChildAt(layoutManager.getChildCount() - 1).getLayoutParams()).getViewLayoutPosition();
            // Skipped while a load runs or when there is no loader, so each page is asked for
            // once.
            if (last == layoutManager.getItemCount() - 1 && !VideoListActivity.isLoading(activity) && VideoListActivity.getLoader(activity) != null) {
                VideoListActivity.loadMoreFor(activity);
            }
        }
    }
}
