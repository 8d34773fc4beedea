/*
 * Forwards a pull-to-refresh gesture to VideoGridFragment.startRefresh, which ignores it while a
 * load runs or no callback exists.
 */
package org.valmedex;

import com.dinuscxj.refresh.RecyclerRefreshLayout;

public class VideoListRefreshListener implements RecyclerRefreshLayout.OnRefreshListener {

    final VideoGridFragment fragment;

    public VideoListRefreshListener(VideoGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.startRefresh();
    }
}
