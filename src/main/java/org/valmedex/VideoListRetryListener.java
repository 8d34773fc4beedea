/*
 * Calls loadData(true) on the activity behind the given state view when the retry control is
 * clicked.
 */
package org.valmedex;

import android.view.View;

class VideoListRetryListener implements View.OnClickListener {
    final VideoListStateView owner;

    VideoListRetryListener(VideoListStateView stateView) {
        owner = stateView;
    }

    @Override
    public void onClick(View v) {
        owner.owner.loadData(true);
    }
}
