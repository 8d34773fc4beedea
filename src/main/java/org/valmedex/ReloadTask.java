/*
 * Runnable that ends the PageLoader's loading through its base path and removes the banner
 * loader's footer.
 */
package org.valmedex;

import com.VideoListActivity;

class ReloadTask implements Runnable {
   final PageLoader loader;

   ReloadTask(PageLoader loader) {
      this.loader = loader;
   }

   @Override
   public void run() {
      PageLoader.runBaseFinishWhenEmpty(this.loader);
      VideoListActivity.getBannerLoader(this.loader.activity).removeFooter();
   }
}
