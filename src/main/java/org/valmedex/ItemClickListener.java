package org.valmedex;

import android.view.View;

/** A tap on a search suggestion row. */
public interface ItemClickListener {
    /**
     * position may be -1 when the row is being removed.
     */
    void onItemClick(View view, int position);
}
