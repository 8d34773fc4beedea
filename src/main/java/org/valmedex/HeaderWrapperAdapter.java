package org.valmedex;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an inner adapter's items followed by footer views; in a grid each footer takes a whole
 * row. Positions below the inner count are the inner adapter's own.
 */
public class HeaderWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer view types are FOOTER_TYPE plus the footer index, kept high to stay apart from the
     * inner adapter's types.
     */
    private static final int FOOTER_TYPE = 0x7ff00000;

    private final RecyclerView.Adapter inner;
    private final List<View> footers = new ArrayList<>();

    public HeaderWrapperAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Wraps the previous lookup, so inner positions keep their span sizes. Has
                    // effect only if a GridLayoutManager is already set.
                    return isFooter(position) ? grid.getSpanCount() : lookup.getSpanSize(position);
                }
            });
        }
    }

    public void addFooterView(View view) {
        footers.add(view);
        // Refreshes everything, because every footer's view type depends on its index.
        notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        if (footers.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public boolean containsFooterView(View view) {
        return footers.contains(view);
    }

    private boolean isFooter(int position) {
        return position >= inner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 inner items, position 11 is the second footer, type FOOTER_TYPE + 1.
        return isFooter(position) ? FOOTER_TYPE + position - inner.getItemCount() : inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type at or above FOOTER_TYPE but past the footer count goes to the inner adapter.
        if (viewType >= FOOTER_TYPE && viewType - FOOTER_TYPE < footers.size()) {
            View footer = footers.get(viewType - FOOTER_TYPE);
            // Footers always span the full width, whatever layout params they had before.
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footers need no binding and are shown as they are.
        if (!isFooter(position)) {
            inner.onBindViewHolder(holder, position);
        }
    }
}
