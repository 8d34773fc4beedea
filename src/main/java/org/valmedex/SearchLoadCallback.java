/*
 * Search-specific load callback. onSuccess fetches a first page of 10 using the activity's
 * category, order and keyword. onComplete fetches the next 10 starting from the current count.
 * PageLoadListener and MergeLoadCallback receive the results and post tasks that reach the
 * LoadCallbackBase steps through the static run methods, because this class overrides those steps.
 */
package org.valmedex;

import com.search.VideoSearchActivity;

public class SearchLoadCallback extends LoadCallbackBase {
   final VideoSearchActivity activity;

   private SearchLoadCallback(VideoSearchActivity activity) {
      super(activity);
      this.activity = activity;
   }

   // The extra parameter only tells this constructor apart from the private one.
   public SearchLoadCallback(VideoSearchActivity activity, SortSpinnerListener ignored) {
      this(activity);
   }

   // Give the posted tasks access to the base-class steps that this class overrides.
   static void runBaseSuccess(SearchLoadCallback callback) {
      callback.baseSuccess();
   }

   static void runBaseFailure(SearchLoadCallback callback) {
      callback.baseFailure();
   }

   /**
    * This method and runBaseFinishOnError only finish loading; neither shows an error or the empty
    * state.
    */
   static void runBaseFinishWhenEmpty(SearchLoadCallback callback) {
      callback.baseFinishLoading();
   }

   static void runBaseComplete(SearchLoadCallback callback) {
      callback.baseComplete();
   }

   static void runBaseFinishOnError(SearchLoadCallback callback) {
      callback.baseFinishLoading();
   }

   @Override
   public void onComplete() {
      // The footer is added before the fetch so that it shows while the page loads; each posted
      // follow-up task removes it.
      VideoSearchActivity.getFeedLoader(this.activity).addFooterIfAbsent();
      VideoFeedLoader request = new VideoFeedLoader();
      request.setListener(new MergeLoadCallback(this));
      if(this.activity.getListAdapter() != null && this.activity.getListAdapter().getItems() != null) {
         // Offset is countNonAdItemsFor over the current items with a page size of 10; results are
         // merged by MergeLoadCallback.
         request.fetch(VideoSearchActivity.countNonAdItemsFor(this.activity, this.activity.getListAdapter().getItems()), 10, VideoSearchActivity.getSelectedCategory(this.activity), "", VideoSearchActivity.getSelectedOrder(this.activity), VideoSearchActivity.getSearchKeyword(this.activity));
      } else {
         // With no list to extend, no request is made, and the posted task only ends loading.
         VideoSearchActivity.getMainHandler(this.activity).post(new ReloadAfterEmptyTask(this));
      }

   }

   @Override
   public void onSuccess() {
      VideoFeedLoader request = new VideoFeedLoader();
      request.setListener(new PageLoadListener(this));
      // An offset of 0 starts again from the first page; PageLoadListener publishes the result
      // without merging.
      request.fetch(0, 10, VideoSearchActivity.getSelectedCategory(this.activity), "", VideoSearchActivity.getSelectedOrder(this.activity), VideoSearchActivity.getSearchKeyword(this.activity));
   }

   /**
    * Each base method calls the inherited version, skipping this class's overrides of onSuccess
    * and onComplete.
    */
   private void baseSuccess() {
      super.onSuccess();
   }

   private void baseFailure() {
      super.onFailure();
   }

   private void baseFinishLoading() {
      super.finishLoading();
   }

   private void baseComplete() {
      super.onComplete();
   }
}
