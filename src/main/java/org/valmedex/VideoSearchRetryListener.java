/*
 * Calls loadFeed(true) on the search activity behind the given state view when the retry control
 * is clicked.
 */
package org.valmedex;

import android.view.View;

class VideoSearchRetryListener implements View.OnClickListener {
    final VideoSearchStateView owner;

    VideoSearchRetryListener(VideoSearchStateView stateView) {
        owner = stateView;
    }

    @Override
    public void onClick(View v) {
        owner.owner.loadFeed(true);
    }
}
