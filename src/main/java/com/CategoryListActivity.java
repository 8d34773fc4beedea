package com;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.dinuscxj.refresh.RecyclerRefreshLayout.RefreshStyle;
import com.garnolia.video.player.R;

import java.util.ArrayList;
import java.util.List;

import org.valmedex.AppUtils;
import org.valmedex.Pornstar;
import org.valmedex.ChannelLoadCallback;
import org.valmedex.EncodedStringConstants;
import org.valmedex.CategoryListStateView;
import org.valmedex.FeedVideo;
import org.valmedex.HeaderWrapperAdapter;
import org.valmedex.ListBaseActivity;
import org.valmedex.ListLoadCallback;
import org.valmedex.PageResult;
import org.valmedex.PageStateView;
import org.valmedex.PrefsUtils;
import org.valmedex.PullHeaderView;
import org.valmedex.ScrollLoadListener;
import org.valmedex.SpinnerSelectionListener;
import org.valmedex.VideoAdapter;
import org.valmedex.FeedVideoClickListener;
import org.valmedex.VideoListRefreshTask;
import org.valmedex.VideoRetryListener;

/**
 * A Pornstar's videos in a two-column grid with an order spinner, paging on scroll and
 * pull-to-refresh; the twin of the channel screen (VideoListActivity).
 */
public class CategoryListActivity extends ListBaseActivity {
    private Pornstar pornstar;
    private String selectedOrder;
    private String[] orderValues;
    private VideoAdapter listAdapter;
    private HeaderWrapperAdapter gridAdapter;
    private RecyclerView recyclerView;
    private RecyclerRefreshLayout refreshLayout;
    private AppCompatSpinner orderSpinner;
    private PageStateView stateView;
    private ListLoadCallback loadTask;
    private boolean loading;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2);
        pornstar = (Pornstar) getIntent().getSerializableExtra(EncodedStringConstants.EXTRA_CATEGORY);
        // The spinner labels here and orderValues below are read by the same position, so both
        // arrays must keep the same length and order.
        ArrayAdapter<CharSequence> orderAdapter = new ArrayAdapter<CharSequence>(this, R.layout.cl, getResources().getStringArray(R.array.x));
        orderAdapter.setDropDownViewResource(R.layout.ck);
        orderValues = getResources().getStringArray(R.array.y);
        orderSpinner = (AppCompatSpinner) findViewById(R.id.dw);
        orderSpinner.setAdapter(orderAdapter);
        orderSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        findViewById(R.id.dx).setVisibility(View.INVISIBLE);
        if (!AppUtils.checkPlayPermission()) {
            findViewById(R.id.dv).setVisibility(View.GONE);
        }
        recyclerView = (RecyclerView) findViewById(R.id.dz);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        listAdapter = new VideoAdapter(this);
        gridAdapter = new HeaderWrapperAdapter(listAdapter);
        recyclerView.setAdapter(gridAdapter);
        gridAdapter.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new ScrollLoadListener(this));
        listAdapter.setOnItemClickListener(new FeedVideoClickListener(this));
        refreshLayout = (RecyclerRefreshLayout) findViewById(R.id.dy);
        refreshLayout.setNestedScrollingEnabled(true);
        refreshLayout.setOnRefreshListener(new VideoRetryListener(this));
        refreshLayout.setRefreshStyle(RefreshStyle.NORMAL);
        refreshLayout.setRefreshView(new PullHeaderView(this), new ViewGroup.LayoutParams(AppUtils.dpToPx(40f), AppUtils.dpToPx(40f)));
        stateView = new CategoryListStateView(this);
        loadTask = new ChannelLoadCallback(this, null);
        // The order is set before loadData, so a load started from here already sees a value.
        selectedOrder = orderValues[orderSpinner.getSelectedItemPosition()];
        loadData(true);
    }

    @Override
    public void onSetup() {
    }

    public void loadData(boolean firstLoad) {
        // A list that already shows items refreshes under the pull indicator; an empty list or the
        // first load uses the full-page loading state.
        if (!isEmpty() && !firstLoad) {
            refreshLayout.setRefreshing(true);
        } else {
            stateView.setLoading(true);
        }
        refresh(this);
    }

    public boolean isEmpty() {
        // Only the inner adapter's count is checked, not the header wrapper's.
        return listAdapter.getItemCount() <= 0;
    }

    public HeaderWrapperAdapter getGridAdapter() {
        return gridAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void onChannelBackListener(View view) {
        finish();
    }

    /** First page; skipped while a load is in flight. */
    public static void refresh(CategoryListActivity activity) {
        // The loading flag is the only guard against overlapping loads; it must be cleared through
        // setLoading when a load ends, or no later load starts.
        if (activity.loadTask != null && !activity.loading) {
            activity.loading = true;
            // In this class onSuccess is the call that starts the first-page load.
            activity.loadTask.onSuccess();
        }
    }

    /** Next page; skipped while a load is in flight. */
    public static void loadMore(CategoryListActivity activity) {
        if (activity.loadTask != null && !activity.loading) {
            activity.loading = true;
            // In this class onEmpty is the call that starts the next-page load.
            activity.loadTask.onEmpty();
        }
    }

    /** Records the load time and wraps the loaded videos. */
    public static PageResult createResult(CategoryListActivity activity, List videos) {
        // The refresh time is stored for every result, first pages and later ones alike.
        PrefsUtils.putLong(EncodedStringConstants.PREF_LAST_REFRESH_TIME, System.currentTimeMillis());
        PageResult result = new PageResult(activity, null);
        // Copied into a new list, so later changes to the passed list don't reach result.videos.
        result.videos = new ArrayList<FeedVideo>(videos);
        return result;
    }

    /** Shows a list on the main thread; loads deliver on their own thread. */
    public static void submitResults(CategoryListActivity activity, List videos) {
        // A new main-looper Handler on each call, because the handler field is bound to the thread
        // that built the activity.
        new Handler(Looper.getMainLooper()).post(new VideoListRefreshTask(activity, videos));
    }

    public static void launchPlayer(CategoryListActivity activity, FeedVideo video) {
        Intent intent = new Intent(activity, VideoDetailActivity.class);
        intent.putExtra(EncodedStringConstants.EXTRA_VIDEO_URL, video.videoUrl);
        intent.putExtra(EncodedStringConstants.EXTRA_THUMBNAIL_URL, video.urlThumbnail);
        intent.putExtra(EncodedStringConstants.EXTRA_TITLE, video.title);
        intent.putExtra(EncodedStringConstants.EXTRA_VIDEO_ID, video.vkey);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static VideoAdapter getListAdapter(CategoryListActivity activity) {
        return activity.listAdapter;
    }

    public static PageStateView getStateView(CategoryListActivity activity) {
        return activity.stateView;
    }

    public static boolean setLoading(CategoryListActivity activity, boolean loading) {
        return activity.loading = loading;
    }

    public static boolean isLoading(CategoryListActivity activity) {
        return activity.loading;
    }

    public static RecyclerRefreshLayout getRefreshLayout(CategoryListActivity activity) {
        return activity.refreshLayout;
    }

    public static Handler getHandler(CategoryListActivity activity) {
        return activity.handler;
    }

    public static String getSelectedOrder(CategoryListActivity activity) {
        return activity.selectedOrder;
    }

    public static String setSelectedOrder(CategoryListActivity activity, String order) {
        return activity.selectedOrder = order;
    }

    public static String[] getOrderValues(CategoryListActivity activity) {
        return activity.orderValues;
    }

    public static Pornstar getPornstar(CategoryListActivity activity) {
        return activity.pornstar;
    }

    public static ListLoadCallback getLoadTask(CategoryListActivity activity) {
        return activity.loadTask;
    }
}
