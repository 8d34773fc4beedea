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
            CategoryListActivity.getStateView(this.host).showEmpty();
        }
    }

    public void onEmpty() {
        resetLoadingState();
    }

    public void onError() {
        resetLoadingState();
        // The flag from isEmpty lets the state view choose how to present the error depending on
        // whether content is already shown.
        CategoryListActivity.getStateView(this.host).showError(this.host.isEmpty(), new Exception(this.host.getString(R.string.fg)));
    }

    /**
     * Clears the loading flag and stops the refresh spinner, which may be absent, before
     * hiding the state view's error, empty and loading overlays.
     */
    protected void resetLoadingState() {
        CategoryListActivity.setLoading(this.host, false);
        if (CategoryListActivity.getRefreshLayout(this.host) != null) {
            CategoryListActivity.getRefreshLayout(this.host).setRefreshing(false);
        }
        CategoryListActivity.getStateView(this.host).hideError();
        CategoryListActivity.getStateView(this.host).hideEmpty();
        CategoryListActivity.getStateView(this.host).hideLoading();
    }
}
