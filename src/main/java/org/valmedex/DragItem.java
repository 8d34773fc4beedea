package org.valmedex;

import android.view.View;

/** One draggable child and its current offset from its place. */
public class DragItem {

    public final View view;
    /**
     * Offsets start at zero, which is the view's own place.
     */
    public float offsetX;
    public float offsetY;

    public DragItem(View view) {
        this.view = view;
    }
}
