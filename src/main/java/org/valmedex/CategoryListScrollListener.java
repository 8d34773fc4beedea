/*
 * Starts loading more search results when the list is scrolled to its end, provided no load is
 * running and a load callback exists.
 */
package org.valmedex;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CategoryListScrollListener extends RecyclerView.OnScrollListener {

    final SearchResultFragment fragment;

    public CategoryListScrollListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        RecyclerView.LayoutManager manager = view.getLayoutManager();
        if (manager.getChildCount() > 0) {
            int totalItem = manager.getItemCount();
            View lastChild = manager.getChildAt(manager.getChildCount() - 1);
            RecyclerView.LayoutParams holder = (RecyclerView.LayoutParams) lastChild.getLayoutParams();
            // The last attached child is compared with the final adapter position. With 20 items
            // the check passes once position 19 is laid out, and it repeats on every later scroll
            // until loading is set.
            if (holder.getViewLayoutPosition() == totalItem - 1) {
                if (!fragment.loading && fragment.loadCallback != null) {
                    fragment.startLoadMore();
                }
            }
        }
    }

}
