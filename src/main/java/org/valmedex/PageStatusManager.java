package org.valmedex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a status view over a list, as a full-size sibling in the list's parent, which must be a
 * FrameLayout-like container (the refresh layout or a FrameLayout).
 */
public class PageStatusManager {

    /**
     * Inflates each status at most once per parent, finds it again by its tag, and then only makes
     * it visible.
     */
    public static View showStatus(View target, PageStatus status) {
        ViewGroup parent = (ViewGroup) target.getParent();
        View view = parent.findViewWithTag(status);
        if (view == null) {
            view = LayoutInflater.from(target.getContext()).inflate(status.layout, parent, false);
            view.setTag(status);
            // Placed right after the target, so it draws over the list.
            parent.addView(view, parent.indexOfChild(target) + 1);
        }
        view.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * Does nothing if the status was never shown.
     */
    public static void hideStatus(View target, PageStatus status) {
        View view = ((ViewGroup) target.getParent()).findViewWithTag(status);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
