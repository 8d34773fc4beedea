/*
 * Shows categories in a three-column grid whose separator rows span the full width. onCreateView
 * builds the layout manager and adapter, wires the span lookup, title-scroll and click listeners
 * to them, and then starts CategoryLoader on a background thread. The loader, its result poster,
 * its fetch callback and the listeners all reach back into this fragment's package-visible fields
 * (categoryAdapter, gridLayoutManager, titleView, handler). They switch the visible panel through
 * showState.
 */
package org.valmedex;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnolia.video.player.R;

public class CategoryGridFragment extends Fragment {

    GridLayoutManager gridLayoutManager;
    CategoryAdapter categoryAdapter;
    private RecyclerView recyclerView;
    TextView titleView;
    private RelativeLayout emptyView;
    private LinearLayout loadingView, errorView;

    /**
     * The listener receives this fragment before onCreateView runs, but it reads gridLayoutManager
     * only on scroll, after the field is set.
     */
    private CategoryTitleScrollListener scrollListener = new CategoryTitleScrollListener(this);
    /**
     * The handler is created along with the fragment, so results posted by CategoryLoader run on
     * the looper of the thread that constructed the fragment.
     */
    Handler handler = new Handler();

    private void loadCategories() {
        ThreadUtils.runOffMainThread(new CategoryLoader(this));
    }

    /**
     * Makes one of three panels visible and hides the other two: 0 the error view, 1 the loading
     * view, 2 the empty view. Any other value leaves visibility unchanged.
     */
    final void showState(int state) {
        switch (state) {
            case 0:
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                break;
            case 1:
                loadingView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;
            case 2:
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bd, container, false);
        titleView = (TextView) v.findViewById(R.id.hy);
        recyclerView = (RecyclerView) v.findViewById(R.id.hz);
        loadingView = (LinearLayout) v.findViewById(R.id.e6);
        errorView = (LinearLayout) v.findViewById(R.id.hw);
        emptyView = (RelativeLayout) v.findViewById(R.id.hv);

        recyclerView.setHasFixedSize(true);

        // gridLayoutManager and categoryAdapter must be assigned before the span lookup, the
        // scroll listener and the loader read them, which is why loading starts last.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new CategorySpanSizeLookup(this));
        recyclerView.setLayoutManager(gridLayoutManager);

        categoryAdapter = new CategoryAdapter(getActivity());

        recyclerView.setAdapter(categoryAdapter);
        recyclerView.addOnScrollListener(scrollListener);
        categoryAdapter.setOnItemClickListener(new CategoryGridClickListener(this));

        // This runs on each view creation, so a recreated view loads again from the cache or the
        // network, and the result may arrive after this method returns.
        loadCategories();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
