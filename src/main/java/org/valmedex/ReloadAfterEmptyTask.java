/*
 * Posted when there is no list to page from: ends loading through LoadCallbackBase.finishLoading
 * and removes the loader footer.
 */
package org.valmedex;

import com.search.VideoSearchActivity;

class ReloadAfterEmptyTask implements Runnable {
   final SearchLoadCallback callback;

   ReloadAfterEmptyTask(SearchLoadCallback callback) {
      this.callback = callback;
   }

   @Override
   public void run() {
      SearchLoadCallback.runBaseFinishWhenEmpty(this.callback);
      VideoSearchActivity.getFeedLoader(this.callback.activity).removeFooter();
   }
}
