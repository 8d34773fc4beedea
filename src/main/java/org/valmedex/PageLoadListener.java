/*
 * Feed listener for the first page of a search. It builds a LoadedPage from the videos, publishes
 * that page's videos without merging them with existing items, and posts LoadSuccessTask. On
 * failure it posts LoadFailureTask.
 */
package org.valmedex;

import java.util.List;

import com.search.VideoSearchActivity;

class PageLoadListener implements VideoFeedListener {
   final SearchLoadCallback callback;

   PageLoadListener(SearchLoadCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onFailure() {
      VideoSearchActivity.getMainHandler(this.callback.activity).post(new LoadFailureTask(this));
   }

   @Override
   public void onVideosLoaded(List<FeedVideo> videos) {
      LoadedPage page = VideoSearchActivity.buildFeedRequest(this.callback.activity, videos);
      VideoSearchActivity.publishResults(this.callback.activity, page.videos);
      VideoSearchActivity.getMainHandler(this.callback.activity).post(new LoadSuccessTask(this));
   }
}
