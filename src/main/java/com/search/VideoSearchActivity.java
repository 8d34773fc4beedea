/*
 * Runs a video search screen: a two-column grid with category and order spinners, a query box and
 * pull-to-refresh. onCreate inflates the layout and calls initData to read the resource arrays and
 * the intent's query. It then calls bindViews, which wires the spinners, grid, refresh header and
 * search box and requests the first load. refresh and loadMore pass work to feedTask, and the
 * loading flag keeps a second request from starting. Public static helpers let outside listener
 * and callback classes read and set the private fields, build a LoadedPage, and post results back
 * to the main thread.
 */
package com.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.garnolia.video.player.R;
import com.VideoDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.dinuscxj.refresh.RecyclerRefreshLayout.RefreshStyle;
import org.valmedex.SortSpinnerListener;
import org.valmedex.FilterSpinnerListener;
import org.valmedex.SearchTextWatcher;
import org.valmedex.SearchEditorActionListener;
import org.valmedex.ClearSearchClickListener;
import org.valmedex.AdapterRefreshTask;
import org.valmedex.FeedItemClickListener;
import org.valmedex.LoadMoreScrollListener;
import org.valmedex.LoadCallbackBase;
import org.valmedex.SearchLoadCallback;
import org.valmedex.LoadedPage;
import org.valmedex.RefreshCallback;
import org.valmedex.VideoAdapter;
import org.valmedex.HeaderWrapperAdapter;
import org.valmedex.ListBaseActivity;
import org.valmedex.FeedVideo;
import org.valmedex.EncodedStringConstants;
import org.valmedex.VideoSearchStateView;
import org.valmedex.PageStateView;
import org.valmedex.PrefsUtils;
import org.valmedex.AppUtils;
import org.valmedex.PullHeaderView;

public class VideoSearchActivity extends ListBaseActivity {
    private RecyclerRefreshLayout refreshLayout;
    private AppCompatSpinner categorySpinner;
    private AppCompatSpinner orderSpinner;
    private EditText searchInput;
    private ImageView searchButton;
    private ImageView clearButton;
    private ArrayAdapter<CharSequence> categoryAdapter;
    private ArrayAdapter<CharSequence> orderAdapter;
    private ArrayAdapter<CharSequence> placeholderAdapter;
    private String[] categoryValues;
    private String[] orderValues;
    private String initialQuery;
    private String selectedCategory;
    private String selectedOrder;
    private LinearLayout filterLayout;
    public VideoAdapter listAdapter;
    private HeaderWrapperAdapter gridAdapter;
    private PageStateView feedLoader;
    private LoadCallbackBase feedTask;
    /**
     * refresh and loadMore set this to true when they start a request. Inside this class only the
     * static setLoading clears it, and until then both methods return without doing anything.
     */
    private boolean loading;
    /**
     * These listeners are built at construction and hold this activity, so they exist before
     * onCreate attaches them.
     */
    private final RefreshCallback refreshListener = new RefreshCallback(this);
    private final LoadMoreScrollListener scrollListener = new LoadMoreScrollListener(this);
    /**
     * Handler() binds to the looper of the constructing thread, which for an activity is the main
     * thread.
     */
    private Handler mainHandler = new Handler();
    RecyclerView recyclerView;

    /**
     * Static accessor that exposes a private field to outside classes. The same pattern repeats
     * for the other get and set helpers below.
     */
    public static HeaderWrapperAdapter getGridAdapter(VideoSearchActivity activity) {
        return activity.gridAdapter;
    }

    private void initData() {
        // The value stays null when the extra is absent. setupSearch calls length() on it, so the
        // launching intent has to carry this extra.
        this.initialQuery = this.getIntent().getStringExtra(EncodedStringConstants.EXTRA_QUERY);
        this.categoryAdapter = new ArrayAdapter(this, R.layout.cl, this.getResources().getStringArray(R.array.x));
        this.orderAdapter = new ArrayAdapter(this, R.layout.cl, this.getResources().getStringArray(R.array.e));
        // An adapter with no entries, styled with the same item and drop-down layouts as the other
        // two. It is reachable through getPlaceholderAdapter.
        this.placeholderAdapter = new ArrayAdapter(this, R.layout.cl, new CharSequence[0]);
        // These value arrays run parallel to the display arrays given to the adapters. setupFeed
        // indexes them by spinner position, so each pair needs the same length and order.
        this.categoryValues = this.getResources().getStringArray(R.array.y);
        this.orderValues = this.getResources().getStringArray(R.array.f);
        this.categoryAdapter.setDropDownViewResource(R.layout.ck);
        this.orderAdapter.setDropDownViewResource(R.layout.ck);
        this.placeholderAdapter.setDropDownViewResource(R.layout.ck);
    }

    public static ImageView getClearButton(VideoSearchActivity activity) {
        return activity.clearButton;
    }

    public static ArrayAdapter getPlaceholderAdapter(VideoSearchActivity activity) {
        return activity.placeholderAdapter;
    }

    public static String setSelectedCategory(VideoSearchActivity activity, String category) {
        activity.selectedCategory = category;
        return category;
    }

    public static LoadedPage buildFeedRequest(VideoSearchActivity activity, List videos) {
        return activity.createFeedRequest(videos);
    }

    public static void openVideo(VideoSearchActivity activity, FeedVideo video) {
        activity.startVideoActivity(video);
    }

    /**
     * Posting to the main looper makes AdapterRefreshTask run on the UI thread, whichever thread
     * calls this.
     */
    private void postResults(List<FeedVideo> videos) {
        (new Handler(Looper.getMainLooper())).post(new AdapterRefreshTask(this, videos));
    }

    private void startVideoActivity(FeedVideo video) {
        Intent intent = new Intent(this, VideoDetailActivity.class);
        intent.putExtra(EncodedStringConstants.EXTRA_VIDEO_URL, video.videoUrl);
        intent.putExtra(EncodedStringConstants.EXTRA_THUMBNAIL_URL, video.urlThumbnail);
        intent.putExtra(EncodedStringConstants.EXTRA_TITLE, video.title);
        intent.putExtra(EncodedStringConstants.EXTRA_VKEY, video.vkey);
        // NEW_TASK lets the detail activity start even when the caller is not in an activity task
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    public static boolean setLoading(VideoSearchActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    public static RecyclerRefreshLayout getRefreshLayout(VideoSearchActivity activity) {
        return activity.refreshLayout;
    }

    private void bindViews() {
        this.categorySpinner = (AppCompatSpinner) this.findViewById(R.id.dw);
        this.orderSpinner = (AppCompatSpinner) this.findViewById(R.id.dx);
        this.filterLayout = (LinearLayout) this.findViewById(R.id.dv);
        // The adapters come from initData, which onCreate runs before bindViews.
        this.categorySpinner.setAdapter(this.categoryAdapter);
        this.orderSpinner.setAdapter(this.orderAdapter);
        this.categorySpinner.setOnItemSelectedListener(new SortSpinnerListener(this));
        this.orderSpinner.setOnItemSelectedListener(new FilterSpinnerListener(this));
        // setupFeed reads the spinners' selected positions, so the adapters are attached first.
        // setupSearch runs only after the first load has been requested.
        this.setupFeed();
        this.setupSearch();
    }

    /**
     * Counts entries whose adType is 0. For example, 10 videos with 3 nonzero adType values give
     * 10 - 3 = 7, and an empty list gives 0.
     */
    private int countNonAdItems(List<FeedVideo> videos) {
        int adCount = 0;
        Iterator<FeedVideo> iterator = videos.iterator();

        while (iterator.hasNext()) {
            FeedVideo video = iterator.next();
            if (video.adType != 0) {
                ++adCount;
            }
        }

        return videos.size() - adCount;
    }

    public static AppCompatSpinner getOrderSpinner(VideoSearchActivity activity) {
        return activity.orderSpinner;
    }

    public static String setSelectedOrder(VideoSearchActivity activity, String order) {
        activity.selectedOrder = order;
        return order;
    }

    public static void publishResults(VideoSearchActivity activity, List videos) {
        activity.postResults(videos);
    }

    public static EditText getSearchInput(VideoSearchActivity activity) {
        return activity.searchInput;
    }

    public static String getSelectedOrder(VideoSearchActivity activity) {
        return activity.selectedOrder;
    }

    private void setupFeed() {
        this.setupRecycler();
        this.setupRefresh();
        // feedTask and feedLoader must be assigned before loadFeed. refresh skips the load when
        // feedTask is null, and loadFeed calls feedLoader directly.
        this.feedTask = new SearchLoadCallback(this, null);
        this.feedLoader = new VideoSearchStateView(this);
        // Each value is taken from the current spinner position. For example, category position 2
        // selects categoryValues[2].
        this.selectedOrder = this.orderValues[this.orderSpinner.getSelectedItemPosition()];
        this.selectedCategory = this.categoryValues[this.categorySpinner.getSelectedItemPosition()];
        // At category positions 0, 2 and 4, the order spinner becomes INVISIBLE. It keeps its
        // layout space.
        if (this.categorySpinner.getSelectedItemPosition() == 0 || this.categorySpinner.getSelectedItemPosition() == 2 || this.categorySpinner.getSelectedItemPosition() == 4) {
            this.orderSpinner.setVisibility(View.INVISIBLE);
        }

        if (!AppUtils.checkPlayPermission()) {
            // The whole filter row is removed from layout.
            this.filterLayout.setVisibility(View.GONE);
        }

        // Passing true always shows the full-page feedLoader for this first load, instead of the
        // pull-to-refresh spinner.
        this.loadFeed(true);
    }

    private void setupSearch() {
        this.searchInput = (EditText) this.findViewById(R.id.e9);
        this.searchButton = (ImageView) this.findViewById(R.id.ea);
        this.clearButton = (ImageView) this.findViewById(R.id.e_);
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        this.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        this.searchInput.setText(this.initialQuery);
        // Puts the cursor after the prefilled query text.
        this.searchInput.setSelection(this.initialQuery.length());
        this.searchButton.setOnClickListener(new ClearSearchClickListener(this));
    }

    public static String[] getCategoryValues(VideoSearchActivity activity) {
        return activity.categoryValues;
    }

    private void setupRecycler() {
        this.recyclerView = (RecyclerView) this.findViewById(R.id.dz);
        // Two spans per row give the two-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        this.recyclerView.setLayoutManager(layoutManager);
        this.listAdapter = new VideoAdapter(this);
        // The RecyclerView displays gridAdapter, which wraps listAdapter. isEmpty and the item
        // click listener work on listAdapter directly.
        this.gridAdapter = new HeaderWrapperAdapter(this.listAdapter);
        this.recyclerView.setAdapter(this.gridAdapter);
        this.gridAdapter.attachToRecyclerView(this.recyclerView);
        this.recyclerView.addOnScrollListener(this.scrollListener);
        // bindItemListener does nothing while listAdapter is null, so it has to come after the
        // adapter is created above.
        this.bindItemListener();
    }

    public static String[] getOrderValues(VideoSearchActivity activity) {
        return activity.orderValues;
    }

    public static boolean isLoading(VideoSearchActivity activity) {
        return activity.loading;
    }

    public static Handler getMainHandler(VideoSearchActivity activity) {
        return activity.mainHandler;
    }

    private void setupRefresh() {
        this.refreshLayout = (RecyclerRefreshLayout) this.findViewById(R.id.dy);
        // The pull header is only configured when the layout contains this view. It is a 40 by 40
        // dp PullHeaderView, converted to pixels by AppUtils.dpToPx.
        if (this.refreshLayout != null) {
            this.refreshLayout.setNestedScrollingEnabled(true);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.refreshLayout.setRefreshStyle(RefreshStyle.NORMAL);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dpToPx(40.0F), AppUtils.dpToPx(40.0F));
            this.refreshLayout.setRefreshView(new PullHeaderView(this), params);
        }
    }

    public static LoadCallbackBase getFeedTask(VideoSearchActivity activity) {
        return activity.feedTask;
    }

    public static PageStateView getFeedLoader(VideoSearchActivity activity) {
        return activity.feedLoader;
    }

    public static int countNonAdItemsFor(VideoSearchActivity activity, List videos) {
        return activity.countNonAdItems(videos);
    }

    public static ArrayAdapter getOrderAdapter(VideoSearchActivity activity) {
        return activity.orderAdapter;
    }

    // Copies the loaded videos and counts how many are not already shown.
    private LoadedPage createFeedRequest(List<FeedVideo> videos) {
        // The load time is stored in preferences on every call, before any counting.
        PrefsUtils.putLong(EncodedStringConstants.KEY_LAST_FEED_LOAD_TIME, System.currentTimeMillis());
        ArrayList loaded = new ArrayList();
        List existing = new ArrayList();
        // existing defaults to a fresh empty list when the adapter or its items are missing, so
        // the isEmpty check below covers both cases.
        if (this.getListAdapter() != null && this.getListAdapter().getItems() != null) {
            existing = this.getListAdapter().getItems();
        }

        loaded.addAll(videos);
        int newCount;
        if (!existing.isEmpty()) {
            newCount = 0;

            FeedVideo video;
            // The loop's update clause adds 1 for each loaded video that existing does not
            // contain, compared with equals. For example, existing [A, B] and loaded [B, C, D]
            // give 2. When existing is empty, the count stays 0 rather than the loaded size.
            for (Iterator iterator = loaded.iterator(); iterator.hasNext(); newCount = !existing.contains(video) ? newCount + 1 : newCount) {
                video = (FeedVideo) iterator.next();
            }
        } else {
            newCount = 0;
        }

        // The page carries the copied list and the count back to the caller. It does not touch the
        // adapter.
        LoadedPage page = new LoadedPage(this, null);
        page.count = newCount;
        page.videos = loaded;
        return page;
    }

    public static ImageView getSearchButton(VideoSearchActivity activity) {
        return activity.searchButton;
    }

    public void performSearch() {
        String query = this.searchInput.getText().toString();
        // An empty query leaves the previous initialQuery untouched. A non-empty one replaces it
        // and forces the full-page loading state.
        if (!TextUtils.isEmpty(query)) {
            this.initialQuery = query;
            this.loadFeed(true);
        }
    }

    public static void requestRefresh(VideoSearchActivity activity) {
        activity.refresh();
    }

    private void loadMore() {
        // This guard matches refresh, but it calls feedTask.onComplete instead of onSuccess.
        if (this.feedTask != null && !this.loading) {
            this.loading = true;
            this.feedTask.onComplete();
        }
    }

    public static String getSelectedCategory(VideoSearchActivity activity) {
        return activity.selectedCategory;
    }

    public static String getSearchKeyword(VideoSearchActivity activity) {
        return activity.initialQuery;
    }

    public static void requestLoadMore(VideoSearchActivity activity) {
        activity.loadMore();
    }

    private void refresh() {
        // Same guard as loadMore: no new load starts while one is in flight, and none starts when
        // feedTask is null.
        if (this.feedTask != null && !this.loading) {
            this.loading = true;
            this.feedTask.onSuccess();
        }
    }

    /**
     * For example, with 20 items showing and forceLoading false, only the pull-to-refresh spinner
     * shows. With an empty list or true, feedLoader shows its loading state. Either way refresh
     * runs next and may do nothing while a load is still marked in progress.
     */
    public void loadFeed(boolean forceLoading) {
        if (!this.isEmpty() && !forceLoading) {
            this.refreshLayout.setRefreshing(true);
        } else {
            this.feedLoader.setLoading(true);
        }

        this.refresh();
    }

    public boolean isEmpty() {
        // Counts listAdapter's items, not gridAdapter's, so this reflects the loaded videos alone.
        return this.listAdapter.getItemCount() <= 0;
    }

    public HeaderWrapperAdapter getGridAdapter() {
        return this.gridAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before bindViews looks up views. initData needs only
        // resources and the intent.
        this.setContentView(R.layout.a4);
        this.initData();
        this.bindViews();
    }

    public void onVideoFeedBack(View view) {
        // Closes this screen. The View parameter matches a click-handler signature.
        this.finish();
    }

    public void bindItemListener() {
        if (this.listAdapter != null) {
            this.listAdapter.setOnItemClickListener(new FeedItemClickListener(this));
        }

    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @Override
    public void onSetup() {
    }

    public RecyclerRefreshLayout getRefreshLayout() {
        return this.refreshLayout;
    }

    public VideoAdapter getListAdapter() {
        return this.listAdapter;
    }
}
