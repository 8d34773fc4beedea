package org.valmedex;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Maps a rect in a descendant's coordinates into the container's. */
class ViewGroupUtil {

    /**
     * rect is changed in place, and view must be a descendant of container.
     */
    static void offsetDescendantRect(ViewGroup container, View view, Rect rect) {
        container.offsetDescendantRectToMyCoords(view, rect);
    }
}
