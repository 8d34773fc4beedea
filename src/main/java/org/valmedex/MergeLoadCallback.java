/*
 * Feed listener for loading more search results. It appends new videos to the current list while
 * skipping duplicates, publishes the merged list and posts the refresh task to the main handler.
 * On failure it posts a task that ends loading.
 */
package org.valmedex;

import java.util.ArrayList;
import java.util.List;

import com.search.VideoSearchActivity;

class MergeLoadCallback implements VideoFeedListener {
   final SearchLoadCallback callback;

   MergeLoadCallback(SearchLoadCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onFailure() {
      VideoSearchActivity.getMainHandler(this.callback.activity).post(new ReloadAfterMergeTask(this));
   }

   @Override
   public void onVideosLoaded(List<FeedVideo> videos) {
      // If the adapter, its items or the grid adapter is missing, the results are dropped and no
      // follow-up task is posted.
      if(this.callback.activity.listAdapter != null && this.callback.activity.listAdapter.getItems() != null && VideoSearchActivity.getGridAdapter(this.callback.activity) != null) {
         ArrayList merged = new ArrayList();
         merged.addAll(this.callback.activity.listAdapter.getItems());

         for(FeedVideo video : videos) {
            // contains uses equals, so duplicates are whatever FeedVideo.equals treats as equal.
            // Example: existing [a, b] plus [b, c] gives [a, b, c].
            if(!merged.contains(video)) {
               merged.add(video);
            }
         }

         VideoSearchActivity.publishResults(this.callback.activity, merged);
         VideoSearchActivity.getMainHandler(this.callback.activity).post(new RefreshAfterMergeTask(this));
      }
   }
}
