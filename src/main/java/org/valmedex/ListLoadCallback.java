package org.valmedex;

import com.CategoryListActivity;
import com.garnolia.video.player.R;

public abstract class ListLoadCallback {
    final CategoryListActivity host;

    public ListLoadCallback(CategoryListActivity activity) {
        this.host = activity;
    }

    /**
     * Shows the empty state only after a successful load leaves the list with no items.
     */
    public void onSuccess() {
        resetLoadingState();
        if (CategoryListActivity.getListAdapter(this.host).isEmpty()) {
            CategoryListActivity.getLoader(this.host).showEmpty();
        }
    }

    public void onEmpty() {
        resetLoadingState();
    }

    public void onError() {
        resetLoadingState();
        // The flag from isEmpty lets the loader choose how to present the error depending on
        // whether content is already shown.
        CategoryListActivity.getLoader(this.host).showError(this.host.isEmpty(), new Exception(this.host.getString(R.string.fg)));
    }

    /**
     * Clears the loading flag and stops the refresh spinner, which may be absent, before
     * cancelling, clearing and releasing the loader.
     */
    protected void resetLoadingState() {
        CategoryListActivity.setLoading(this.host, false);
        if (CategoryListActivity.getRefreshLayout(this.host) != null) {
            CategoryListActivity.getRefreshLayout(this.host).setRefreshing(false);
        }
        CategoryListActivity.getLoader(this.host).hideError();
        CategoryListActivity.getLoader(this.host).hideEmpty();
        CategoryListActivity.getLoader(this.host).hideLoading();
    }
}
