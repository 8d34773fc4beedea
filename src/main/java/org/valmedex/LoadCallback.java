/*
 * Base for load callbacks that return the fragment to idle and then show empty or error states.
 * Each entry point does nothing once the fragment has no activity.
 */
package org.valmedex;

import com.garnolia.video.player.R;

public abstract class LoadCallback {

    final ChannelListFragment fragment;

    public LoadCallback(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The reset hides the empty state first, so showEmpty here re-shows it only when no data
     * arrived.
     */
    public void onSuccess() {
        if (fragment.getActivity() == null) {
            return;
        }
        resetLoadingState();
        if (fragment.dataAdapter.isEmpty()) {
            fragment.presenter.showEmpty();
        }
    }

    public void onComplete() {
        if (fragment.getActivity() == null) {
            return;
        }
        resetLoadingState();

    }

    /**
     * Tells the presenter whether the list is empty so it can show the error accordingly.
     */
    public void onError() {
        if (fragment.getActivity() == null) {
            return;
        }

        resetLoadingState();
        fragment.presenter.showError(fragment.isListEmpty(), new Exception(fragment.getString(R.string.fg)));
    }

    /**
     * Clears isLoading so new requests can run, stops the pull spinner if there is one, and hides
     * all three presenter states.
     */
    protected void resetLoadingState() {
        if (fragment.getActivity() == null) {
            return;
        }

        fragment.isLoading = false;
        if (fragment.refreshLayout != null) fragment.refreshLayout.setRefreshing(false);
        fragment.presenter.hideError();
        fragment.presenter.hideEmpty();
        fragment.presenter.hideLoading();
    }

}
