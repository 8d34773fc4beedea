/*
 * Forwards a pull-to-refresh gesture to SearchResultFragment.startRefresh, which ignores it while
 * a load runs or no callback exists.
 */
package org.valmedex;

import com.dinuscxj.refresh.RecyclerRefreshLayout;

public class SearchRefreshListener implements RecyclerRefreshLayout.OnRefreshListener {

    final SearchResultFragment fragment;

    public SearchRefreshListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.startRefresh();
    }

}
