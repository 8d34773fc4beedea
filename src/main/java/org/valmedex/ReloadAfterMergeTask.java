/*
 * Posted when fetching more results fails: ends loading through finishLoading without showing an
 * error, then removes the loader footer.
 */
package org.valmedex;

import com.search.VideoSearchActivity;

class ReloadAfterMergeTask implements Runnable {
   final MergeLoadCallback merge;

   ReloadAfterMergeTask(MergeLoadCallback merge) {
      this.merge = merge;
   }

   @Override
   public void run() {
      SearchLoadCallback.runBaseFinishOnError(this.merge.callback);
      VideoSearchActivity.getFeedLoader(this.merge.callback.activity).removeFooter();
   }
}
