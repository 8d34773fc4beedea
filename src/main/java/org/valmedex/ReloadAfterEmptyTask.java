package org.valmedex;

import com.search.VideoSearchActivity;

/**
 * Used when there was no list to page from; finishes loading without a fetch.
 */
class ReloadAfterEmptyTask implements Runnable {
   final RelatedLoadCallback callback;

   ReloadAfterEmptyTask(RelatedLoadCallback callback) {
      this.callback = callback;
   }

   @Override
   public void run() {
      RelatedLoadCallback.runBaseFinishWhenEmpty(this.callback);
      VideoSearchActivity.getFeedLoader(this.callback.activity).removeFooter();
   }
}
