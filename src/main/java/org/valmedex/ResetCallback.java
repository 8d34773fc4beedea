package org.valmedex;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.VideoListActivity;

/**
 * Pull-to-refresh handler that asks the list activity to refresh.
 */
public class ResetCallback implements RecyclerRefreshLayout.OnRefreshListener {
   final VideoListActivity activity;

   public ResetCallback(VideoListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefresh() {
      VideoListActivity.refreshFor(this.activity);
   }
}
