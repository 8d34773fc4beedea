/*
 * Asks the fragment for the next page when the last laid-out child is the final adapter item and
 * no load is running.
 */
package org.valmedex;

import android.support.v7.widget.RecyclerView;

public class ChannelListScrollListener extends RecyclerView.OnScrollListener {

    final ChannelListFragment fragment;

    public ChannelListScrollListener(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        // With no children there is no last child to read.
        if (layoutManager.getChildCount() > 0) {
            int totalCount = layoutManager.getItemCount();
            // Item count comes from the layout manager, so it includes wrapper rows; with 20
            // items, a last child at position 19 equals 20 - 1 and triggers a request.
            final int lastItemPosition = ((RecyclerView.LayoutParams)
                    layoutManager.getChildAt(layoutManager.getChildCount() - 1).
                            getLayoutParams()).getViewLayoutPosition();
            // load more once the last item is shown
            if (lastItemPosition == totalCount - 1 && !fragment.isLoading) {
                // The callback is checked here as well as inside requestNextPage.
                if (fragment.loadCallback != null) {
                    fragment.requestNextPage();
                }
            }
        }
    }
}
