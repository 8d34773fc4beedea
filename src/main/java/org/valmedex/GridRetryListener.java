package org.valmedex;

import android.view.View;

/**
 * Retry button handler; it reloads with refresh set to true.
 */
class GridRetryListener implements View.OnClickListener {
    final GridPageState owner;

    GridRetryListener(GridPageState stateView) {
        owner = stateView;
    }

    @Override
    public void onClick(View v) {
        // Each tap starts a new load; this listener does not ignore repeated taps.
        owner.owner.loadData(true);
    }
}
