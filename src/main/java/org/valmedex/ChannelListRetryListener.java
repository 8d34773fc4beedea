/*
 * Calls loadVideos(true) on the fragment behind the given state view when the retry control is
 * clicked.
 */
package org.valmedex;

import android.view.View;

class ChannelListRetryListener implements View.OnClickListener {
    final ChannelListStateView owner;

    ChannelListRetryListener(ChannelListStateView stateView) {
        owner = stateView;
    }

    @Override
    public void onClick(View v) {
        owner.owner.loadVideos(true);
    }
}
