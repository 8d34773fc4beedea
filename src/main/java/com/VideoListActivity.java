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
import android.widget.LinearLayout;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.garnolia.video.player.R;

import java.util.ArrayList;
import java.util.List;

import com.dinuscxj.refresh.RecyclerRefreshLayout.RefreshStyle;
import org.valmedex.SpinnerSelectListener;
import org.valmedex.ListUpdateCallback;
import org.valmedex.PostResultRunnable;
import org.valmedex.ScrollListener;
import org.valmedex.PageLoader;
import org.valmedex.LoadResult;
import org.valmedex.ResetCallback;
import org.valmedex.VideoAdapter;
import org.valmedex.HeaderWrapperAdapter;
import org.valmedex.ListBaseActivity;
import org.valmedex.Channel;
import org.valmedex.FeedVideo;
import org.valmedex.EncodedStringConstants;
import org.valmedex.VideoListStateView;
import org.valmedex.PageStateView;
import org.valmedex.PrefsUtils;
import org.valmedex.AppUtils;
import org.valmedex.PullHeaderView;

/**
 * Activity that lists videos in a two-column grid, loads pages through a PageLoader and filters
 * them by a category chosen in a spinner. The static accessors let helper classes in another
 * package read and change its private state.
 */
public class VideoListActivity extends ListBaseActivity {

    private String currentCategory;
    private VideoAdapter adapter;
    private PageLoader loader;
    private HeaderWrapperAdapter wrapperAdapter;
    private RecyclerView recyclerView;
    private RecyclerRefreshLayout refreshLayout;
    private PageStateView bannerLoader;
    private AppCompatSpinner spinner;
    private LinearLayout adContainer;
    /**
     * Guards against overlapping requests: refresh and loadMore only start when this is false and
     * set it to true themselves, so whatever finishes a request must clear it through setLoading,
     * or no further pages load.
     */
    private boolean loading;
    private String title;
    /**
     * Parallel to the spinner's display array: the spinner position indexes into these values, so
     * both string arrays must have the same length and order.
     */
    private String[] categoryValues;
    private Channel channel;
    private AppCompatSpinner secondarySpinner;
    private ArrayAdapter<CharSequence> spinnerAdapter;

    private void setupSpinner() {
        spinnerAdapter.setDropDownViewResource(R.layout.ck);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
        // Without play permission the ad container is hidden; the spinner itself is still set up.
        boolean playPermission = AppUtils.checkPlayPermission();
        if (!playPermission) {
            adContainer.setVisibility(View.GONE);
        }
    }

    private final ScrollListener scrollListener = new ScrollListener(this);

    /**
     * Static bridge so an outside helper can reach the private buildResult.
     */
    public static LoadResult buildResultFor(VideoListActivity activity, List videos) {
        return activity.buildResult(videos);
    }

    public static String getCategory(VideoListActivity activity) {
        return activity.currentCategory;
    }

    public static String setCategory(VideoListActivity activity, String category) {
        activity.currentCategory = category;
        return category;
    }

    public static boolean setLoading(VideoListActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    private final ResetCallback refreshListener = new ResetCallback(this);
    private Handler handler = new Handler();

    public static void postItemsFor(VideoListActivity activity, List videos) {
        activity.postItems(videos);
    }

    public static boolean isLoading(VideoListActivity activity) {
        return activity.loading;
    }

    public static String[] getCategoryValues(VideoListActivity activity) {
        return activity.categoryValues;
    }

    public static RecyclerRefreshLayout getRefresh(VideoListActivity activity) {
        return activity.refreshLayout;
    }

    private void setupRefresh() {
        // The layout may lack the refresh view, so every setup step on it is skipped when the
        // lookup returned null.
        if (refreshLayout != null) {
            refreshLayout.setNestedScrollingEnabled(true);
            refreshLayout.setOnRefreshListener(refreshListener);
            refreshLayout.setRefreshStyle(RefreshStyle.NORMAL);
            // The pull header is a 40dp square, converted to pixels for the current screen
            // density.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    AppUtils.dpToPx(40f), AppUtils.dpToPx(40f));
            refreshLayout.setRefreshView(new PullHeaderView(this), params);
        }
    }

    public static void startPlayerFor(VideoListActivity activity, FeedVideo video) {
        activity.startPlayer(video);
    }

    public static PageLoader getLoader(VideoListActivity activity) {
        return activity.loader;
    }

    /**
     * Does nothing while a request is in flight or before setupRecycler has created the loader, so
     * repeated scroll callbacks cannot queue duplicate page loads.
     */
    private void refresh() {
        if (loader != null && !loading) {
            loading = true;
            loader.refresh();
        }
    }

    public static void refreshFor(VideoListActivity activity) {
        activity.refresh();
    }

    /**
     * Results may arrive on a worker thread; posting to the main looper keeps adapter and view
     * changes on the UI thread.
     */
    private void postItems(List<FeedVideo> videos) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new PostResultRunnable(this, videos));
    }

    public static Channel getChannel(VideoListActivity activity) {
        return activity.channel;
    }

    public static VideoAdapter getAdapter(VideoListActivity activity) {
        return activity.adapter;
    }

    public static PageStateView getBannerLoader(VideoListActivity activity) {
        return activity.bannerLoader;
    }

    public static Handler getHandler(VideoListActivity activity) {
        return activity.handler;
    }

    private void startPlayer(FeedVideo video) {

        Intent intent = new Intent(this, VideoDetailActivity.class);
        intent.putExtra(EncodedStringConstants.EXTRA_VIDEO_URL, video.videoUrl);
        intent.putExtra(EncodedStringConstants.EXTRA_THUMBNAIL_URL, video.urlThumbnail);
        intent.putExtra(EncodedStringConstants.EXTRA_VIDEO_TITLE, video.title);
        intent.putExtra(EncodedStringConstants.EXTRA_VIDEO_KEY, video.vkey);
        // NEW_TASK makes the detail screen start in its own task rather than stacking on this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Same in-flight guard as refresh, so a pull-to-refresh during a page load is ignored and not
     * queued.
     */
    private void loadMore() {
        if (loader != null && !loading) {
            loading = true;
            loader.loadMore();
        }
    }

    public static void loadMoreFor(VideoListActivity activity) {
        activity.loadMore();
    }

    public RecyclerRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * A list that already has items and is not on its first load shows the pull spinner; otherwise
     * the full-screen state view shows loading. isEmpty dereferences the adapter, so this must run
     * after setupRecycler.
     */
    public void loadData(boolean firstLoad) {
        if (!isEmpty() && !firstLoad) {
            refreshLayout.setRefreshing(true);
        } else {
            bannerLoader.setLoading(true);
        }
        refresh();
    }

    @Override
    public void onSetup() {

    }

    /**
     * Order matters: setupSpinner needs the adapter built in readIntentExtras, setupRecycler reads
     * the spinner position and builds the adapter that isEmpty uses, and loadData needs all of it.
     */
    private void bindViews() {
        spinner = (AppCompatSpinner) findViewById(R.id.dw);
        secondarySpinner = (AppCompatSpinner) findViewById(R.id.dx);
        // The second spinner is kept in the layout but hidden and disabled; INVISIBLE still keeps
        // its space.
        secondarySpinner.setVisibility(View.INVISIBLE);
        secondarySpinner.setEnabled(false);
        refreshLayout = (RecyclerRefreshLayout) findViewById(R.id.dy);
        recyclerView = (RecyclerView) findViewById(R.id.dz);
        adContainer = (LinearLayout) findViewById(R.id.dv);
        
        setupSpinner();
        setupRecycler();
        setupRefresh();

        loadData(true);
    }

    /**
     * Records the refresh time, then counts how many incoming videos are not already in the
     * adapter. The count stays 0 when the adapter is empty, so a first load reports no new items.
     * For example, with existing [A, B] and incoming [B, C, D], the count is 2.
     */
    private LoadResult buildResult(List<FeedVideo> videos) {
        PrefsUtils.putLong(EncodedStringConstants.PREF_LAST_REFRESH_TIME, System.currentTimeMillis());
        List<FeedVideo> newVideos = new ArrayList<>();
        List<FeedVideo> existingVideos = new ArrayList<>();
        if (adapter != null && adapter.getItems() != null) {
            existingVideos = adapter.getItems();
        }
        newVideos.addAll(videos);
        int count = 0;
        // contains relies on FeedVideo equality; without an equals override only identical
        // instances match, and each check scans the whole list.
        if (!existingVideos.isEmpty()) {
            for (FeedVideo video : newVideos) {
                if (!existingVideos.contains(video)) {
                    count++;
                }
            }
        }
        // Videos holds the full incoming page, not just the new ones; count only reports how many
        // are new.
        LoadResult result = new LoadResult(this, null);
        result.count = count;
        result.videos = newVideos;
        return result;
    }

    public HeaderWrapperAdapter getWrapperAdapter() {
        return wrapperAdapter;
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.setOnItemClickListener(new ListUpdateCallback(this));
        }
    }

    /**
     * Throws if called before setupRecycler assigns the adapter.
     */
    public boolean isEmpty() {
        return adapter.getItemCount() <= 0;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        channel = (Channel) intent.getSerializableExtra(EncodedStringConstants.EXTRA_CHANNEL);
        title = intent.getStringExtra(EncodedStringConstants.EXTRA_CHANNEL_NAME);

        // Must run before bindViews, because setupSpinner and setupRecycler use this adapter and
        // categoryValues.
        spinnerAdapter = new ArrayAdapter<>(this, R.layout.cl, getResources().getStringArray(R.array.a));
        categoryValues = getResources().getStringArray(R.array.b);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void setupRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoAdapter(this);
        wrapperAdapter = new HeaderWrapperAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        wrapperAdapter.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scrollListener);
        bannerLoader = new VideoListStateView(this);
        loader = new PageLoader(this, null);
        // The initial category is taken from the spinner's selected position, which is 0 unless
        // something selected another before this point.
        currentCategory = categoryValues[spinner.getSelectedItemPosition()];
        refreshAdapter();
    }

    public void onChannelBackListener(View view) {
        finish();
    }

    /**
     * Inflates the layout, reads the intent and resources, then binds views. bindViews depends on
     * the fields set in readIntentExtras, so the two calls cannot be swapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2);
        readIntentExtras();
        bindViews();
    }
}
