package com.dinuscxj.refresh;

/**
 * Stands in for the RecyclerRefreshLayout library's (com.dinuscxj:recyclerrefreshlayout) refresh
 * header contract: the states the layout reports to its refresh view.
 */
public interface IRefreshStatus {
    void reset();

    void refreshing();

    /** pullProgress is the pulled distance over the distance that starts a refresh. */
    void pullProgress(float pullDistance, float pullProgress);
}
