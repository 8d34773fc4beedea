package org.valmedex;

import android.view.View;

/**
 * Retry button handler; it reloads the feed with refresh set to true.
 */
class HistoryRetryListener implements View.OnClickListener {
    final HistoryStateView owner;

    HistoryRetryListener(HistoryStateView stateView) {
        owner = stateView;
    }

    @Override
    public void onClick(View v) {
        owner.owner.loadFeed(true);
    }
}
