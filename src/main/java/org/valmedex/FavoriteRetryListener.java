package org.valmedex;

import android.view.View;

/**
 * Retry button handler; it reloads with refresh set to true.
 */
class FavoriteRetryListener implements View.OnClickListener {
    final FavoriteStateView owner;

    FavoriteRetryListener(FavoriteStateView stateView) {
        owner = stateView;
    }

    @Override
    public void onClick(View v) {
        owner.owner.loadData(true);
    }
}
