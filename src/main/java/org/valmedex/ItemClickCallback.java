package org.valmedex;

import android.view.View;

public interface ItemClickCallback {
    /**
     * position is the adapter position of the tapped item.
     */
    void onItemClick(View view, int position);
}
