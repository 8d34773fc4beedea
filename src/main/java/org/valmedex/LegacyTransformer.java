package org.valmedex;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Maps a view's rect into the coordinates of a containing group, adjusted by
 * the view's scroll offset.
 */
class LegacyTransformer implements ViewTransformer {

    /*
     * (non-Javadoc)
     * @see org.valmedex.ViewTransformer#offsetDescendantRect(android.view.ViewGroup, android.view.View, android.graphics.Rect)
     */
    @Override
    public void offsetDescendantRect(ViewGroup container, View view, Rect coords) {
        // view must be a descendant of container; coords is changed in place.
        container.offsetDescendantRectToMyCoords(view, coords);
        // The view's own scroll offset is added after mapping into container coordinates.
        coords.offset(view.getScrollX(), view.getScrollY());
    }

}
