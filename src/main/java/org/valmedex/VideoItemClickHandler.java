/*
 * Opens the tapped video: the position indexes the adapter's item list directly, and that
 * FeedVideo goes to openPlayer.
 */
package org.valmedex;

import android.view.View;

class VideoItemClickHandler implements ItemClickCallback {

    final VideoGridFragment fragment;

    VideoItemClickHandler(VideoGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        FeedVideo fv = fragment.adapter.getItems().get(position);
        fragment.openPlayer(fv);
    }
}
