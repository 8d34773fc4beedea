package org.valmedex;

import android.view.View;

/**
 * Retry button handler; it reloads with refresh set to true.
 */
class ChannelRetryListener implements View.OnClickListener {
    final ChannelStateView owner;

    ChannelRetryListener(ChannelStateView stateView) {
        owner = stateView;
    }

    @Override
    public void onClick(View v) {
        owner.owner.loadData(true);
    }
}
