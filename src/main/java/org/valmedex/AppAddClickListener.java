package org.valmedex;

import android.view.View;

import com.AppPanel;

/**
 * The panel's add button opens the app picker through the panel's edit callback.
 */
public class AppAddClickListener implements View.OnClickListener {
    final AppPanel panel;

    public AppAddClickListener(AppPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // With no edit callback the tap does nothing; the getter is read twice, not cached.
        if (AppPanel.getEditCallback(panel) != null) {
            AppPanel.getEditCallback(panel).onAddClicked();
        }
    }
}
