package org.valmedex;

import com.CategoryListActivity;

public class VideoRetryListener implements RefreshListener {
    final CategoryListActivity host;

    public VideoRetryListener(CategoryListActivity activity) {
        this.host = activity;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts loading again.
        CategoryListActivity.beginLoading(this.host);
    }
}
