/*
 * Manages status layers over an activity's RecyclerView, and one footer view inside the activity's
 * wrapper adapter. PageStatusManager shows and hides the empty, loading and failure layers.
 * setLoading clears empty and failure before it optionally shows loading, and showEmpty clears
 * loading first. A failure shows either a layer with a retry control that reloads the activity, or
 * a long toast.
 */
package org.valmedex;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.VideoListActivity;
import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.garnolia.video.player.R;

public class VideoListStateView implements PageStateView {

    protected final VideoListActivity owner;
    protected final RecyclerView list;
    protected final RecyclerRefreshLayout refresher;
    protected final LinearLayout stateView;

    public VideoListStateView(VideoListActivity fragment) {
        owner = fragment;
        list = fragment.getRecyclerView();
        refresher = fragment.getRefreshLayout();
        // A single parentless footer view, inflated from the application context and reused by
        // addFooterIfAbsent and removeFooter.
        stateView = (LinearLayout)((LayoutInflater)AppContextHolder.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.c1, null);
    }

    @Override
    public void showEmpty() {
        hideLoading();
        PageStatusManager.showStatus(list, PageStatus.EMPTY);
    }

    @Override
    public void setLoading(boolean refresh) {
        hideEmpty();
        hideError();
        // When refresh is false, no loading layer appears, but stale empty and failure layers are
        // still cleared.
        if (refresh) PageStatusManager.showStatus(list, PageStatus.LOADING);
    }

    @Override
    public void showError(boolean bool, Throwable e) {
        // Since getMessage is called unconditionally, e must be non-null.
        String error = e.getMessage();

        if (bool) {
            View view = PageStatusManager.showStatus(list, PageStatus.LOADING_FAILED);
            view.findViewById(R.id.hx).setOnClickListener(new VideoListRetryListener(this));
            // A null or empty message keeps the layout's own text.
            if (!TextUtils.isEmpty(error)) TextView.class.cast(view.findViewById(R.id.er)).setText(error);
        } else {
            Toast.makeText(stateView.getContext(), error, Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void hideEmpty() {
        PageStatusManager.hideStatus(list, PageStatus.EMPTY);
    }

    @Override
    public void removeFooter() {
        owner.getWrapperAdapter().removeFooterView(stateView);
    }

    @Override
    public void addFooterIfAbsent() {
        // Checking first keeps the same footer view from being added twice.
        if (!owner.getWrapperAdapter().containsFooterView(stateView)) owner.getWrapperAdapter().addFooterView(stateView);
    }

    @Override
    public void hideLoading() {
        PageStatusManager.hideStatus(list, PageStatus.LOADING);
    }

    @Override
    public void hideError() {
        PageStatusManager.hideStatus(list, PageStatus.LOADING_FAILED);
    }
}
