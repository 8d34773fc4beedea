/*
 * Pull-to-refresh handler that passes each refresh gesture to the search activity's
 * requestRefresh.
 */
package org.valmedex;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.search.VideoSearchActivity;

public class RefreshCallback implements RecyclerRefreshLayout.OnRefreshListener {
   final VideoSearchActivity activity;

   public RefreshCallback(VideoSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefresh() {
      VideoSearchActivity.requestRefresh(this.activity);
   }
}
