package org.valmedex;

import android.view.View;

/** A tap on a related video. */
public interface RelatedItemClickCallback {
    void onItemClick(View view, int position);
}
