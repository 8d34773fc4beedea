/*
 * Posted when loading the next page fails: ends loading through the PageLoader's base error path,
 * then removes the banner loader's footer.
 */
package org.valmedex;

import com.VideoListActivity;

class NextPageFailedTask implements Runnable {
   final NextPageCallback callback;

   NextPageFailedTask(NextPageCallback callback) {
      this.callback = callback;
   }

   @Override
   public void run() {
      PageLoader.runBaseFinishOnError(this.callback.owner);
      VideoListActivity.getBannerLoader(this.callback.owner.activity).removeFooter();
   }
}
