/*
 * Ends a load in SearchResultFragment. Every outcome first clears the loading flag, the refresh
 * indicator and the presenter's overlays. Then onLoadSuccess shows the empty view if no items
 * arrived, and onLoadError shows an error. All three handlers return at once when the fragment is
 * detached.
 */
package org.valmedex;

import com.garnolia.video.player.R;

public abstract class CategoryLoadCallback {

    final SearchResultFragment fragment;

    public CategoryLoadCallback(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadSuccess() {
        // getActivity() is null after detaching, and the later steps use getString and the
        // fragment's views.
        if (fragment.getActivity() == null) {
            return;
        }

        // The reset must come first because it hides the empty view; resetting after showEmpty
        // would undo it.
        resetLoadState();
        if (fragment.dataAdapter.isEmpty()) {
            fragment.presenter.showEmpty();
        }
    }

    public void onLoadEmpty() {
        if (fragment.getActivity() == null) {
            return;
        }

        resetLoadState();
    }

    public void onLoadError() {
        if (fragment.getActivity() == null) {
            return;
        }

        resetLoadState();

        // isEmpty tells the presenter whether the list has no items, and the error message comes
        // from the string resource fg.
        fragment.presenter.showError(fragment.isEmpty(), new Exception(fragment.getString(R.string.fg)));
    }

    protected void resetLoadState() {
        if (fragment.getActivity() != null) {
            fragment.loading = false;

            if (fragment.refreshLayout != null) {
                fragment.refreshLayout.setRefreshing(false);
            }

            fragment.presenter.hideError();
            fragment.presenter.hideEmpty();
            fragment.presenter.hideLoading();
        }
    }
}
