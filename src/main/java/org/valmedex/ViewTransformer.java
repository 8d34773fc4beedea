package org.valmedex;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Maps a rectangle from a child view's coordinates into its parent's.
 */
interface ViewTransformer {
    void offsetDescendantRect(ViewGroup parent, View view, Rect rect);
}
