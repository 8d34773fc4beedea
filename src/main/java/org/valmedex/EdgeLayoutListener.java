/*
 * On every global layout pass of the edge trigger view, asks the shortcut manager for the stored
 * context to refresh; the stored view itself is never read.
 */
package org.valmedex;

import android.content.Context;
import android.view.ViewTreeObserver;

class EdgeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final EdgeTriggerView view;
    final Context context;

    EdgeLayoutListener(EdgeTriggerView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onGlobalLayout() {
        ShortcutManager.getInstance(context).refresh();
    }

}
