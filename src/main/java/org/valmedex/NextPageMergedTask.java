/*
 * Posted after the next page is merged: runs the PageLoader's base completion, then removes the
 * banner loader's footer.
 */
package org.valmedex;

import com.VideoListActivity;

class NextPageMergedTask implements Runnable {
   final NextPageCallback callback;

   NextPageMergedTask(NextPageCallback callback) {
      this.callback = callback;
   }

   @Override
   public void run() {
      PageLoader.runBaseComplete(this.callback.owner);
      VideoListActivity.getBannerLoader(this.callback.owner.activity).removeFooter();
   }
}
