package org.valmedex;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Asks for the next page once the last item of the adapter is laid out.
 */
public class CategoryListScrollListener extends BaseScrollListener {

    final SearchResultFragment fragment;

    public CategoryListScrollListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        RecyclerLayoutManager manager = view.getLayoutManager();
        // Without laid-out children there is no last child to inspect.
        if (manager.getChildCount() > 0) {
            int totalItem = manager.getItemCount();
            View lastChild = manager.getChildAt(manager.getChildCount() - 1);
            RecyclerItemParams holder = (RecyclerItemParams) lastChild.getLayoutParams();
            // Repeats on every scroll at the bottom; startLoadMore ignores calls while a load
            // runs.
            if (holder.getViewLayoutPosition() == totalItem - 1) {
                if (!fragment.loading && fragment.loadCallback != null) {
                    fragment.startLoadMore();
                }
            }
        }
    }

}
