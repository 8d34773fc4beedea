package org.valmedex;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Common base for the holders used with BaseRecyclerAdapter.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
