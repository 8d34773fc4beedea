package org.valmedex;

import android.view.View;

/**
 * Retry button handler; it reloads with refresh set to true.
 */
class HomeRetryListener implements View.OnClickListener {
    final HomeStateView owner;

    HomeRetryListener(HomeStateView stateView) {
        owner = stateView;
    }

    @Override
    public void onClick(View v) {
        owner.owner.loadData(true);
    }
}
