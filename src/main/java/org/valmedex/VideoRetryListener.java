/*
 * Forwards a pull-to-refresh gesture from the RecyclerRefreshLayout to the activity's refresh
 * routine.
 */
package org.valmedex;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.CategoryListActivity;

public class VideoRetryListener implements RecyclerRefreshLayout.OnRefreshListener {
    final CategoryListActivity host;

    public VideoRetryListener(CategoryListActivity activity) {
        this.host = activity;
    }

    @Override
    public void onRefresh() {
        CategoryListActivity.refresh(this.host);
    }
}
