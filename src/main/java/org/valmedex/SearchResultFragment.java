/*
 * Lists search results in a two-column grid filtered by two spinners. onCreate loads the spinner
 * adapters and their value arrays from resources, onCreateView binds the spinners to their
 * listeners, and onViewCreated builds the list, refresh header, load callback and presenter before
 * the first load. The spinner listeners write category and filter and call loadData. Every load
 * request goes through startRefresh or startLoadMore, which set loading until the callback's
 * resetLoadState clears it. While createLoadCallback returns null, both methods do nothing.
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
import com.CategoryListActivity;
import com.garnolia.video.player.R;

public class SearchResultFragment extends Fragment {

    /**
     * The main category value; getCategory returns it.
     */
    String category;
    /**
     * Value of the selected sub-filter, taken from activeValues, or the empty string for
     * categories without a sub-filter.
     */
    String filter;
    private HeaderWrapperAdapter gridAdapter;
    RecyclerRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    AppCompatSpinner subCategorySpinner;
    AppCompatSpinner categorySpinner;
    private ArrayAdapter<CharSequence> categoryAdapter;
    ArrayAdapter<CharSequence> subCategoryAdapter;
    ArrayAdapter<CharSequence> emptyAdapter;
    ArrayAdapter<CharSequence> filterAdapter;
    ArrayAdapter<CharSequence> sortAdapter;
    String[] categoryValues;
    /**
     * Points at primaryValues, secondaryValues or tertiaryValues, whichever matches the
     * sub-spinner's current adapter, so filter can be read by position.
     */
    String[] activeValues;
    String[] primaryValues;
    String[] secondaryValues;
    String[] tertiaryValues;
    private LinearLayout spinnerContainer;

    PageStateView presenter;
    private final SearchRefreshListener refreshListener = new SearchRefreshListener(this);
    private final CategoryListScrollListener scrollListener = new CategoryListScrollListener(this);
    SearchResultAdapter dataAdapter;
    /**
     * Set by startRefresh and startLoadMore and cleared by the callback's resetLoadState; while it
     * is true, further refresh and load-more requests are dropped.
     */
    boolean loading;
    /**
     * Null unless a subclass overrides createLoadCallback.
     */
    CategoryLoadCallback loadCallback;

    private void initRecyclerView(View root) {
        recyclerView = (RecyclerView) root.findViewById(R.id.dz);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        dataAdapter = new SearchResultAdapter(getActivity());
        // The RecyclerView shows the wrapper around dataAdapter, while item clicks and isEmpty
        // still use dataAdapter itself.
        gridAdapter = new HeaderWrapperAdapter(dataAdapter);
        recyclerView.setAdapter(gridAdapter);
        gridAdapter.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scrollListener);
        // This must run after dataAdapter is assigned, because setupItemClick does nothing while
        // it is null.
        setupItemClick();
    }

    void openPornstar(Pornstar pornstar) {
        Intent intent = new Intent(getContext(), CategoryListActivity.class);
        intent.putExtra(EncodedStringConstants.EXTRA_CATEGORY, pornstar);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @SuppressWarnings("WrongConstant")
    private void initRefresh(View root) {
        refreshLayout = (RecyclerRefreshLayout) root.findViewById(R.id.dy);
        // The layout may lack the refresh view; then no pull-to-refresh is set up and
        // refreshLayout stays null.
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
        // loading is set before the callback runs, so a request arriving meanwhile is dropped
        // until resetLoadState clears the flag.
        if (loadCallback != null && !loading) {
            loading = true;
            loadCallback.onLoadSuccess();
        }
    }

    final void startLoadMore() {
        // Same guard as startRefresh; CategoryListScrollListener calls this when the end of the
        // list is laid out.
        if (loadCallback != null && !loading) {
            loading = true;
            loadCallback.onLoadEmpty();
        }
    }

    public String getCategory() {
        return category;
    }

    public void setupItemClick() {
        if (dataAdapter != null) {
            dataAdapter.setOnItemClickListener(new CategoryItemClickListener(this));
        }
    }

    public void loadData(boolean init) {
        // A first load, or any load over an empty list, uses the presenter's full loading state;
        // otherwise only the pull-to-refresh indicator spins. Example: loadData(false) with 10
        // items shown spins the indicator.
        if (isEmpty() || init) {
            presenter.setLoading(true);
        } else {
            refreshLayout.setRefreshing(true);
        }
        startRefresh();
    }

    public RecyclerRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public HeaderWrapperAdapter getGridAdapter() {
        return gridAdapter;
    }

    protected PageStateView createPresenter() {
        return new GridPageState(this);
    }

    public boolean isEmpty() {
        // Counts dataAdapter, not the wrapper that the RecyclerView shows.
        return dataAdapter.getItemCount() <= 0;
    }

    public SearchResultAdapter getDataAdapter() {
        return dataAdapter;
    }

    public void removeFooter() {
        presenter.removeFooter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty adapter is swapped into the sub-spinner for categories without a sub-filter.
        emptyAdapter = new ArrayAdapter<>(getContext(), R.layout.cl, new CharSequence[]{});
        emptyAdapter.setDropDownViewResource(R.layout.ck);
        categoryAdapter = new ArrayAdapter<>(getContext(), R.layout.cl, getResources().getStringArray(R.array.g));
        categoryAdapter.setDropDownViewResource(R.layout.ck);
        subCategoryAdapter = new ArrayAdapter<>(getContext(), R.layout.cl, getResources().getStringArray(R.array.l));
        subCategoryAdapter.setDropDownViewResource(R.layout.ck);
        filterAdapter = new ArrayAdapter<>(getContext(), R.layout.cl, getResources().getStringArray(R.array.j));
        filterAdapter.setDropDownViewResource(R.layout.ck);
        sortAdapter = new ArrayAdapter<>(getContext(), R.layout.cl, getResources().getStringArray(R.array.h));
        sortAdapter.setDropDownViewResource(R.layout.ck);
        // Values are read by spinner position, so each array must match its label array entry for
        // entry. categoryValues pairs with categoryAdapter, primaryValues with filterAdapter,
        // secondaryValues with subCategoryAdapter and tertiaryValues with sortAdapter.
        categoryValues = getResources().getStringArray(R.array.n);
        secondaryValues = getResources().getStringArray(R.array.m);
        primaryValues = getResources().getStringArray(R.array.k);
        tertiaryValues = getResources().getStringArray(R.array.i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.bc, container, false);
        categorySpinner = (AppCompatSpinner) root.findViewById(R.id.dw);
        subCategorySpinner = (AppCompatSpinner) root.findViewById(R.id.dx);
        spinnerContainer = (LinearLayout) root.findViewById(R.id.dv);
        categorySpinner.setAdapter(categoryAdapter);
        subCategorySpinner.setAdapter(filterAdapter);
        // Matches the filterAdapter set on the sub-spinner just above, the same pairing
        // CategoryFilterListener uses for position 0.
        activeValues = primaryValues;
        categorySpinner.setOnItemSelectedListener(new CategoryFilterListener(this));
        subCategorySpinner.setOnItemSelectedListener(new SearchSubFilterListener(this));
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
        // category and filter are stored from the initial selections before the first load. When a
        // spinner later reports the same selection, the listeners find matching values and skip a
        // second load.
        filter = activeValues[subCategorySpinner.getSelectedItemPosition()];
        category = categoryValues[categorySpinner.getSelectedItemPosition()];
        // Positions 2, 4 and 5 have no sub-filter, as in CategoryFilterListener; only visibility
        // is changed here, not the adapter.
        if (categorySpinner.getSelectedItemPosition() == 2 || categorySpinner.getSelectedItemPosition() == 4 || categorySpinner.getSelectedItemPosition() == 5) {
            subCategorySpinner.setVisibility(View.INVISIBLE);
        }
        // Without play permission the whole spinner container is removed from the layout.
        if (!AppUtils.checkPlayPermission()) {
            spinnerContainer.setVisibility(View.GONE);
        }
        loadData(true);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public String getFilter() {
        return filter;
    }

    public void addFooter() {
        presenter.addFooterIfAbsent();
    }

    /**
     * Returns null here, so loads run only in subclasses that supply a callback.
     */
    protected CategoryLoadCallback createLoadCallback() {
        return null;
    }
}
