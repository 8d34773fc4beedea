package org.valmedex;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Starts loading more videos when the grid is scrolled to its end, provided no load is running and
 * a callback exists.
 */
public class VideoListScrollListener extends RecyclerView.OnScrollListener {

    final VideoGridFragment fragment;

    public VideoListScrollListener(VideoGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        RecyclerView.LayoutManager manager = view.getLayoutManager();
        if (manager.getChildCount() > 0) {
            int totalItem = manager.getItemCount();
            View lastChild = manager.getChildAt(manager.getChildCount() - 1);
            RecyclerView.LayoutParams holder = (RecyclerView.LayoutParams) lastChild.getLayoutParams();
            // The last attached child is compared with the final adapter position. With 30 items,
            // laying out position 29 triggers loading, and later scrolls repeat the check until
            // loading is set.
            if (holder.getViewLayoutPosition() == totalItem - 1) {
                if (!fragment.loading && fragment.loadCallback != null) {
                    fragment.startLoadMore();
                }
            }
        }
    }
}
