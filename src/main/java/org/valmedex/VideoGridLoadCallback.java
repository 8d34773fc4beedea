package org.valmedex;

import com.garnolia.video.player.R;

/**
 * Ends a load in VideoGridFragment. Each outcome first clears the loading flag, the refresh
 * indicator and the presenter's overlays. Then success shows the empty view if the video adapter
 * holds nothing, and an error shows the message from resource fg. Detached fragments are skipped.
 */
public abstract class VideoGridLoadCallback {

    final VideoGridFragment fragment;

    public VideoGridLoadCallback(VideoGridFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadSuccess() {
        if (fragment.getActivity() == null) {
            return;
        }

        // The reset must come first because it hides the empty view; resetting after showEmpty
        // would undo it.
        resetLoadState();
        if (fragment.adapter.isEmpty()) {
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

        // isEmpty tells the presenter whether the grid has no videos at the time of the error.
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
