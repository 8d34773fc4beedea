/*
 * Implements endless scrolling. On each scroll it checks whether the last attached child is the
 * adapter's final item and, if no load is running and a load task exists, asks the activity to
 * load more.
 */
package org.valmedex;

import android.support.v7.widget.RecyclerView;

import com.CategoryListActivity;

public class ScrollLoadListener extends RecyclerView.OnScrollListener {
    final CategoryListActivity owner;

    public ScrollLoadListener(CategoryListActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no children nothing is laid out yet, and getChildAt would have no last child to
        // read.
        if (layoutManager.getChildCount() > 0) {
            // For example, with 30 items the request fires once the child at position 29 is the
            // last one laid out.
            int itemCount = layoutManager.getItemCount();
            // The last adapter item is visible: trigger the next page if nothing is loading yet
            if (((RecyclerView.LayoutParams) layoutManager.getChildAt(layoutManager.getChildCount() - 1).getLayoutParams()).getViewLayoutPosition() == itemCount - 1 && !CategoryListActivity.isLoading(this.owner) && CategoryListActivity.getLoadTask(this.owner) != null) {
                CategoryListActivity.loadMore(this.owner);
            }
        }
    }
}
