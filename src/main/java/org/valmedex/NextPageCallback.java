/*
 * Merges the next page into the list activity. The current adapter items come first, and each new
 * video is appended unless an equal one is already present. The result goes to postItemsFor, and
 * then NextPageMergedTask is posted. On failure, NextPageFailedTask is posted instead.
 */
package org.valmedex;

import com.VideoListActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Listener for a next-page fetch made on behalf of a PageLoader; every UI follow-up is posted
 * to the activity handler.
 */
class NextPageCallback implements VideoFeedListener {
   final PageLoader owner;

   NextPageCallback(PageLoader owner) {
      this.owner = owner;
   }

   @Override
   public void onFailure() {
      VideoListActivity.getHandler(this.owner.activity).post(new NextPageFailedTask(this));
   }

   @Override
   public void onVideosLoaded(List<FeedVideo> videos) {
      // A missing adapter, item list or wrapper adapter drops the page, and then no task is
      // posted.
      if(VideoListActivity.getAdapter(this.owner.activity) != null && VideoListActivity.getAdapter(this.owner.activity).getItems() != null && this.owner.activity.getWrapperAdapter() != null) {
         ArrayList merged = new ArrayList();
         merged.addAll(VideoListActivity.getAdapter(this.owner.activity).getItems());

         for(FeedVideo video : videos) {
            if(!merged.contains(video)) {
               merged.add(video);
            }
         }

         VideoListActivity.postItemsFor(this.owner.activity, merged);
         VideoListActivity.getHandler(this.owner.activity).post(new NextPageMergedTask(this));
      }
   }
}
