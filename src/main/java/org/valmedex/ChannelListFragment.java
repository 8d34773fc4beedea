/*
 * Shows channels in a RecyclerView with pull-to-refresh, a sort spinner and paging that starts
 * from scrolling. onCreate builds the spinner adapters, onCreateView binds the spinners, and
 * onViewCreated builds the list and refresh layout, then the callback and presenter, reads the
 * chosen sort and starts a first load. The scroll, sort and refresh listeners all reach the same
 * guarded request methods. isLoading is set by those methods and cleared by
 * LoadCallback.resetLoadingState. createLoadCallback returns null here, so requests do nothing
 * unless a subclass supplies a callback.
 */
package org.valmedex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.VideoListActivity;
import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.garnolia.video.player.R;

public class ChannelListFragment extends Fragment {


    /**
     * Indexed by sort spinner position, so it needs at least as many entries as the spinner's
     * display array.
     */
    String[] sortOptions;

    /**
     * Current sort value, also passed to each opened channel.
     */
    String selectedSort;

    ChannelAdapter dataAdapter;

    PageStateView presenter;
    LoadCallback loadCallback;
    /**
     * True from a request until the callback resets it; blocks overlapping requests.
     */
    boolean isLoading;

    RecyclerView recyclerView;
    RecyclerRefreshLayout refreshLayout;

    private HeaderWrapperAdapter recyclerAdapter;

    private final ChannelListScrollListener scrollListener = new ChannelListScrollListener(this);
    private final ForwardingRefreshListener refreshListener = new ForwardingRefreshListener(this);

    private ArrayAdapter<CharSequence> sortAdapter, secondarySpinnerAdapter;

    private AppCompatSpinner sortSpinner, secondarySpinner;
    private LinearLayout filterBar;


    /**
     * An empty list or a silent load shows the presenter's full loading state; otherwise only the
     * pull spinner turns. presenter and refreshLayout must already exist, which onViewCreated
     * ensures.
     */
    public void loadVideos(boolean silent) {

        if (isListEmpty() || silent) {
            presenter.setLoading(true);
        } else {
            refreshLayout.setRefreshing(true);
        }
        requestRefresh();
    }

    /**
     * Counts only the inner adapter's items, not the wrapper's extra rows.
     */
    public boolean isListEmpty() {
        return (dataAdapter.getItemCount() <= 0);
    }

    /**
     * onSuccess is called at once and resets isLoading through resetLoadingState; if the fragment
     * has no activity it returns first and isLoading stays true.
     */
    final void requestRefresh() {
        // make sure Loading is allowed
        if (loadCallback != null && !isLoading) {
            isLoading = true;

            loadCallback.onSuccess();
        }
    }

    /**
     * Guarded the same way as requestRefresh, but reports completion instead of success.
     */
    final void requestNextPage() {
        // make sure Loading is allowed
        if (loadCallback != null && !isLoading) {
            isLoading = true;

            loadCallback.onComplete();
        }
    }

    /**
     * Hook for subclasses; a null callback turns every request into a no-op.
     */
    protected LoadCallback createLoadCallback() {
        return null;
    }

    protected PageStateView createPresenter() {
        return new ChannelListStateView(this);
    }

    private void initRecyclerView(View view) {
        // The recycler shows the wrapper, while item counts and clicks go through the inner
        // ChannelAdapter.
        recyclerView = (RecyclerView) view.findViewById(R.id.dz);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        dataAdapter = new ChannelAdapter(getActivity());
        recyclerAdapter = new HeaderWrapperAdapter(dataAdapter);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scrollListener);

        // Needs dataAdapter, so it must run after the adapter is built.
        attachItemClickListener();
    }

    public void attachItemClickListener() {
        if (dataAdapter != null) {
            dataAdapter.setOnItemClickListener(new ChannelItemClickListener(this));
        }
    }

    /**
     * Starts the video list with the channel and the current sort; the flag lets the start work
     * from a non-activity context.
     */
    void openChannel(Channel channel) {
        Intent intent = new Intent(getContext(), VideoListActivity.class);
        intent.putExtra(Constants.EXTRA_CHANNEL, channel);
        intent.putExtra(Constants.EXTRA_SORT, selectedSort);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void initRefreshLayout(View view) {
        // Null-checked, so a layout without this view just skips pull-to-refresh; the pull header
        // is 40 dp square.
        refreshLayout = (RecyclerRefreshLayout) view.findViewById(R.id.dy);
        if (refreshLayout != null) {
            refreshLayout.setNestedScrollingEnabled(true);
            refreshLayout.setOnRefreshListener(refreshListener);
            refreshLayout.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.NORMAL);
            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(AppUtils.dpToPx(40.0F), AppUtils.dpToPx(40.0F));
            getRefreshLayout().setRefreshView(
                    new PullHeaderView(getActivity()),
                    params
            );
        }
    }

    public RecyclerRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public HeaderWrapperAdapter getRecyclerAdapter() {
        return recyclerAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Display labels come from one array, while sortOptions holds the matching values; the
        // second adapter starts empty.
        sortAdapter = new ArrayAdapter<>(getContext(), R.layout.cl, getResources().getStringArray(R.array.c));
        secondarySpinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.cl, new CharSequence[]{});
        sortOptions = getResources().getStringArray(R.array.d);
        sortAdapter.setDropDownViewResource(R.layout.ck);
        secondarySpinnerAdapter.setDropDownViewResource(R.layout.ck);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.bc, container, false);

        sortSpinner = (AppCompatSpinner) view.findViewById(R.id.dw);

        secondarySpinner = (AppCompatSpinner) view.findViewById(R.id.dx);

        filterBar = (LinearLayout) view.findViewById(R.id.dv);

        sortSpinner.setAdapter(sortAdapter);

        // The second spinner is hidden and disabled, and nothing here fills or shows it.
        secondarySpinner.setVisibility(View.INVISIBLE);
        secondarySpinner.setEnabled(false);
        secondarySpinner.setClickable(false);

        // selectedSort is set in onViewCreated before the spinner reports its first selection, so
        // that report matches and starts no second load.
        sortSpinner.setOnItemSelectedListener(new SortSelectListener(this));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views come first, then the callback and presenter, because loadVideos below needs
        // dataAdapter and presenter.
        initRecyclerView(view);
        initRefreshLayout(view);

        loadCallback = createLoadCallback();
        presenter = createPresenter();

        selectedSort = sortOptions[sortSpinner.getSelectedItemPosition()];
        // Hides the whole filter bar when the permission check fails.
        if (!AppUtils.checkPlayPermission()) {
            filterBar.setVisibility(View.GONE);
        }
        // Silent, so the first load shows the full loading state.
        loadVideos(true);
    }

    public String getSortValue() {
        return selectedSort;
    }

    public void removeFooter() {
        presenter.removeFooter();
    }

    public void addFooter() {
        presenter.addFooterIfAbsent();
    }

    public ChannelAdapter getDataAdapter() {
        return dataAdapter;
    }
}
