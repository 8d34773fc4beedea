/*
 * Base load callback for the search activity. Each outcome first runs finishLoading, which clears
 * the loading flag, stops the refresh spinner when one exists and hides the loader's loading,
 * error and empty states. After that, failure shows an error and success shows the empty state
 * when the list adapter has no items.
 */
package org.valmedex;

import com.garnolia.video.player.R;
import com.search.VideoSearchActivity;

public abstract class LoadCallbackBase {
   final VideoSearchActivity activity;

   public LoadCallbackBase(VideoSearchActivity activity) {
      this.activity = activity;
   }

   protected void finishLoading() {
      VideoSearchActivity.setLoading(this.activity, false);
      if(VideoSearchActivity.getRefreshLayout(this.activity) != null) {
         VideoSearchActivity.getRefreshLayout(this.activity).setRefreshing(false);
      }

      VideoSearchActivity.getFeedLoader(this.activity).hideLoading();
      VideoSearchActivity.getFeedLoader(this.activity).hideError();
      VideoSearchActivity.getFeedLoader(this.activity).hideEmpty();
   }

   public void onComplete() {
      this.finishLoading();
   }

   public void onFailure() {
      this.finishLoading();
      // The first argument is whether the activity reports itself empty; the exception's message
      // is the fg string.
      VideoSearchActivity.getFeedLoader(this.activity).showError(this.activity.isEmpty(), new Exception(this.activity.getString(R.string.fg)));
   }

   public void onSuccess() {
      this.finishLoading();
      if(this.activity.listAdapter.isEmpty()) {
         VideoSearchActivity.getFeedLoader(this.activity).showEmpty();
      }

   }
}
