package org.valmedex;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Takes a parent, a child view and the rectangle the view is checked against.
 */
interface ViewTransformer {
    void checkVisible(ViewGroup parent, View view, Rect clipRect);
}
