package org.valmedex;

import android.view.View;

public interface PornstarClickListener {
    /**
     * view is the tapped row; position is its index.
     */
    void onItemClick(View view, int position);
}
