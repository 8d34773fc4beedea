package org.valmedex;

import android.view.View;

/**
 * Retry button handler; it reloads videos with refresh set to true.
 */
class SearchRetryListener implements View.OnClickListener {
    final SearchStateView owner;

    SearchRetryListener(SearchStateView stateView) {
        owner = stateView;
    }

    @Override
    public void onClick(View v) {
        owner.owner.loadVideos(true);
    }
}
