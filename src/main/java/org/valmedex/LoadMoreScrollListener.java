package org.valmedex;

import android.support.v7.widget.RecyclerView;

import com.search.VideoSearchActivity;

public class LoadMoreScrollListener extends alu {
   final VideoSearchActivity activity;

   public LoadMoreScrollListener(VideoSearchActivity activity) {
      this.activity = activity;
   }

   /**
    * Runs on every scroll; only checks when at least one child is laid out.
    */
   @Override
   public void c(RecyclerView recyclerView, int dx, int dy) {
      all layoutManager = recyclerView.getLayoutManager();
      if(layoutManager.getChildCount() > 0) {
         int itemCount = layoutManager.getItemCount();
         // Index of the last attached child in the adapter; with 20 items, 19 means the end is
         // visible.
         int lastPosition = ((alq)layoutManager.getChildAt(-1 + layoutManager.getChildCount()).getLayoutParams()).m();
         // Last item reached: fetch the next page unless a load is already running.
         if(lastPosition == -1 + itemCount && !VideoSearchActivity.isLoading(this.activity) && VideoSearchActivity.getFeedTask(this.activity) != null) {
            VideoSearchActivity.requestRefresh(this.activity);
         }

      }
   }
}
