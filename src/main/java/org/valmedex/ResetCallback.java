package org.valmedex;

import com.VideoListActivity;

/**
 * Pull-to-refresh handler that asks the list activity to load more.
 */
public class ResetCallback implements RefreshListener {
   final VideoListActivity activity;

   public ResetCallback(VideoListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefresh() {
      VideoListActivity.loadMoreFor(this.activity);
   }
}
