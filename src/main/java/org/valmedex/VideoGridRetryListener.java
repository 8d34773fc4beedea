/*
 * Calls loadData(true) on the fragment behind the given state view when the retry control is
 * clicked.
 */
package org.valmedex;

import android.view.View;

class VideoGridRetryListener implements View.OnClickListener {
    final VideoGridStateView owner;

    VideoGridRetryListener(VideoGridStateView stateView) {
        owner = stateView;
    }

    @Override
    public void onClick(View v) {
        owner.owner.loadData(true);
    }
}
