/*
 * Shows videos in a two-column grid filtered by a category spinner and a sub-category spinner, and
 * opens a tapped video in VideoDetailActivity. onCreate reads the spinner labels and value arrays,
 * and onCreateView binds the spinners to CategorySelectionListener and
 * SubCategorySelectionListener. onViewCreated builds the list, refresh header, callback and
 * presenter, stores the initial selections and starts the first load. Load requests pass through
 * startRefresh or startLoadMore, which set loading until VideoGridLoadCallback.resetLoadState
 * clears it; while createLoadCallback returns null they do nothing.
 */
package org.valmedex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.dinuscxj.refresh.RecyclerRefreshLayout.RefreshStyle;
import com.garnolia.video.player.R;
import com.VideoDetailActivity;

public class VideoGridFragment extends Fragment {

    private HeaderWrapperAdapter wrapperAdapter;

    RecyclerRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * Set by startRefresh and startLoadMore and cleared by VideoGridLoadCallback.resetLoadState;
     * while it is true, new requests are dropped.
     */
    boolean loading;

    VideoAdapter adapter;

    /**
     * Value from subCategoryValues at the sub-spinner's position, updated by
     * SubCategorySelectionListener.
     */
    String subCategory;

    private AppCompatSpinner categorySpinner;
    AppCompatSpinner subCategorySpinner;
    private ArrayAdapter<CharSequence> categoryAdapter;
    ArrayAdapter<CharSequence> subCategoryAdapter;
    ArrayAdapter<CharSequence> emptyAdapter;
    String[] categoryValues;
    /**
     * Read by spinner position, so it must match subCategoryAdapter's labels entry for entry, as
     * categoryValues must match categoryAdapter.
     */
    String[] subCategoryValues;
    private LinearLayout spinnerContainer;
    String category;

    /**
     * Null unless a subclass overrides createLoadCallback.
     */
    VideoGridLoadCallback loadCallback;

    PageStateView presenter;

    private final VideoListRefreshListener refreshListener = new VideoListRefreshListener(this);
    private final VideoListScrollListener scrollListener = new VideoListScrollListener(this);

    private void initRecyclerView(View root) {
        recyclerView = (RecyclerView) root.findViewById(R.id.dz);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new VideoAdapter(getActivity());
        // The RecyclerView shows the wrapper, while clicks, isEmpty and VideoGridLoadCallback use
        // adapter directly.
        wrapperAdapter = new HeaderWrapperAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        wrapperAdapter.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(scrollListener);

        // This must run after adapter is assigned, because setupItemClick does nothing while it is
        // null.
        setupItemClick();
    }

    void openPlayer(FeedVideo entry) {
        Intent intent = new Intent(getContext(), VideoDetailActivity.class);
        // The video URL, thumbnail URL, title and vkey of the entry travel as four separate
        // extras.
        intent.putExtra(EncodedStringConstants.EXTRA_VIDEO_URL, entry.videoUrl);
        intent.putExtra(EncodedStringConstants.EXTRA_THUMBNAIL_URL, entry.urlThumbnail);
        intent.putExtra(EncodedStringConstants.EXTRA_TITLE, entry.title);
        intent.putExtra(EncodedStringConstants.EXTRA_VKEY, entry.vkey);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @SuppressWarnings("WrongConstant")
    private void initRefresh(View root) {
        refreshLayout = (RecyclerRefreshLayout) root.findViewById(R.id.dy);
        // Without the refresh view in the layout, no pull-to-refresh is set up and refreshLayout
        // stays null.
        if (refreshLayout != null) {
            refreshLayout.setNestedScrollingEnabled(true);
            refreshLayout.setOnRefreshListener(refreshListener);
            refreshLayout.setRefreshStyle(RefreshStyle.NORMAL);

            // The pull header is a 40 by 40 dp square converted to pixels.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    AppUtils.dpToPx(40f),
                    AppUtils.dpToPx(40f));
            PullHeaderView headerView = new PullHeaderView(getActivity());
            getRefreshLayout().setRefreshView(headerView, layoutParams);
        }
    }

    final void startRefresh() {
        // loading is set before the callback runs, so overlapping refresh or scroll triggers are
        // dropped until the flag is cleared.
        if (loadCallback != null && !loading) {
            loading = true;
            loadCallback.onLoadSuccess();
        }
    }

    final void startLoadMore() {
        // Same guard as startRefresh; VideoListScrollListener calls this once the last item is
        // laid out.
        if (loadCallback != null && !loading) {
            loading = true;
            loadCallback.onLoadEmpty();
        }
    }

    public void removeFooter() {
        presenter.removeFooter();
    }

    public void loadData(boolean init) {
        // A first load, or any load over an empty grid, uses the presenter's full loading state; a
        // later reload over shown videos only spins the pull-to-refresh indicator.
        if (isEmpty() || init) {
            presenter.setLoading(true);
        } else {
            refreshLayout.setRefreshing(true);
        }

        startRefresh();
    }

    public boolean isEmpty() {
        // Counts the unwrapped video adapter, not the wrapper set on the RecyclerView.
        return adapter.getItemCount() <= 0;
    }

    protected PageStateView createPresenter() {
        return new VideoGridStateView(this);
    }

    public void addFooter() {
        presenter.addFooterIfAbsent();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Returns null here, so loads run only in subclasses that supply a callback.
     */
    protected VideoGridLoadCallback createLoadCallback() {
        return null;
    }

    public String getSubCategory() {
        return subCategory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryAdapter = new ArrayAdapter<>(getContext(), R.layout.cl, getResources().getStringArray(R.array.x));
        subCategoryAdapter = new ArrayAdapter<>(getContext(), R.layout.cl, getResources().getStringArray(R.array.e));
        // Swapped into the sub-spinner by CategorySelectionListener for categories without
        // sub-categories.
        emptyAdapter = new ArrayAdapter<>(getContext(), R.layout.cl, new CharSequence[]{});
        // Both value arrays are indexed by spinner position, so each must have an entry for every
        // label its spinner shows.
        categoryValues = getResources().getStringArray(R.array.y);
        subCategoryValues = getResources().getStringArray(R.array.f);
        categoryAdapter.setDropDownViewResource(R.layout.ck);
        subCategoryAdapter.setDropDownViewResource(R.layout.ck);
        emptyAdapter.setDropDownViewResource(R.layout.ck);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.bc, container, false);
        categorySpinner = (AppCompatSpinner) root.findViewById(R.id.dw);
        subCategorySpinner = (AppCompatSpinner) root.findViewById(R.id.dx);
        spinnerContainer = (LinearLayout) root.findViewById(R.id.dv);
        categorySpinner.setAdapter(categoryAdapter);
        subCategorySpinner.setAdapter(subCategoryAdapter);
        categorySpinner.setOnItemSelectedListener(new CategorySelectionListener(this));
        subCategorySpinner.setOnItemSelectedListener(new SubCategorySelectionListener(this));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView(view);
        initRefresh(view);

        // The callback and presenter must exist before loadData, which uses the presenter and
        // starts the callback.
        loadCallback = createLoadCallback();
        presenter = createPresenter();
        // Storing the initial selections first means a later spinner report of the same selection
        // finds equal values and does not start a second load.
        subCategory = subCategoryValues[subCategorySpinner.getSelectedItemPosition()];
        category = categoryValues[categorySpinner.getSelectedItemPosition()];
        // Positions 0, 2 and 4 have no sub-category, as in CategorySelectionListener; only
        // visibility changes here.
        if (categorySpinner.getSelectedItemPosition() == 0 || categorySpinner.getSelectedItemPosition() == 2 || categorySpinner.getSelectedItemPosition() == 4) {
            subCategorySpinner.setVisibility(View.INVISIBLE);
        }
        // Without play permission the whole spinner container is removed from the layout.
        if (!AppUtils.checkPlayPermission()) {
            spinnerContainer.setVisibility(View.GONE);
        }
        loadData(true);
    }

    public VideoAdapter getAdapter() {
        return adapter;
    }

    public void setupItemClick() {
        if (adapter != null) {
            adapter.setOnItemClickListener(new VideoItemClickHandler(this));
        }
    }

    public String getCategory() {
        return category;
    }

    public HeaderWrapperAdapter getGridAdapter() {
        return wrapperAdapter;
    }
}
