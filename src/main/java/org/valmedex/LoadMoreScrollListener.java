/*
 * Scroll listener that asks the search activity for the next page when the last laid-out child is
 * the adapter's final item.
 */
package org.valmedex;

import android.support.v7.widget.RecyclerView;

import com.search.VideoSearchActivity;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
   final VideoSearchActivity activity;

   public LoadMoreScrollListener(VideoSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      // With no children the index below would be -1, so the check is skipped.
      if(layoutManager.getChildCount() > 0) {
         int itemCount = layoutManager.getItemCount();
         // Example: with itemCount 20, a last child at position 19 equals 20 - 1 and can trigger
         // the load. A null feed task also blocks it.
         int lastPosition = ((RecyclerView.LayoutParams)layoutManager.getChildAt(-1 + layoutManager.getChildCount()).getLayoutParams()).getViewLayoutPosition();
         // Last item reached: fetch the next page unless a load is already running.
         if(lastPosition == -1 + itemCount && !VideoSearchActivity.isLoading(this.activity) && VideoSearchActivity.getFeedTask(this.activity) != null) {
            VideoSearchActivity.requestLoadMore(this.activity);
         }

      }
   }
}
