/*
 * Maps a clicked position back to the Channel in the fragment's adapter and asks the fragment to
 * open it. The position must be valid for the adapter's current list.
 */
package org.valmedex;

import android.view.View;

class ChannelItemClickListener implements ChannelClickListener {
    final ChannelListFragment fragment;

    ChannelItemClickListener(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {

        Channel channel = fragment.dataAdapter.getItems().get(position);

        fragment.openChannel(channel);
    }
}
