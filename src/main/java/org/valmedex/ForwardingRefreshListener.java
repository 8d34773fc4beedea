package org.valmedex;

import com.dinuscxj.refresh.RecyclerRefreshLayout;

/**
 * Relays a pull-to-refresh or retry request to the given fragment as a refresh.
 */
public class ForwardingRefreshListener implements RecyclerRefreshLayout.OnRefreshListener {

    final ChannelListFragment fragment;

    public ForwardingRefreshListener(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // No loading guard here; the fragment decides whether a page request is allowed.
        fragment.requestRefresh();
    }
}
