package org.valmedex;

import android.view.View;

import com.AppPanel;

/**
 * A long press on an icon of an editable panel enters edit mode.
 */
public class AppIconLongClickListener implements View.OnLongClickListener {
    final AppPanel panel;

    public AppIconLongClickListener(AppPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onLongClick(View v) {
        panel.setEditMode(true);
        // Returning true consumes the press, so no click follows the long press.
        return true;
    }
}
