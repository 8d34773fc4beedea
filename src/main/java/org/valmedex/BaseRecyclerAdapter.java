package org.valmedex;

import android.support.v7.widget.RecyclerView;

/**
 * Adapter whose view holders all extend BaseViewHolder.
 */
public abstract class BaseRecyclerAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
}
