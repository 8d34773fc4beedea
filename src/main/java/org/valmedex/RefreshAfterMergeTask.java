/*
 * Posted after a merge: runs LoadCallbackBase's onComplete rather than SearchLoadCallback's
 * override, which would start another fetch, then removes the loader footer.
 */
package org.valmedex;

import com.search.VideoSearchActivity;

class RefreshAfterMergeTask implements Runnable {
   final MergeLoadCallback merge;

   RefreshAfterMergeTask(MergeLoadCallback merge) {
      this.merge = merge;
   }

   @Override
   public void run() {
      SearchLoadCallback.runBaseComplete(this.merge.callback);
      VideoSearchActivity.getFeedLoader(this.merge.callback.activity).removeFooter();
   }
}
