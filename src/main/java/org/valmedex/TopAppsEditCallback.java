package org.valmedex;

import android.view.View;

import com.TagPickerOverlay;
import com.menu.rotary.RotaryLayout;

/** Saves the first panel's order; its add button opens the app picker for the top apps. */
public class TopAppsEditCallback implements PanelEditCallback {

    final RotaryLayout layout;
    final ShortcutManager manager;

    public TopAppsEditCallback(RotaryLayout layout, ShortcutManager manager) {
        this.layout = layout;
        this.manager = manager;
    }

    @Override
    public void onIconsChanged(AppIconView[] icons) {
        // This runs on every change and saves the icons' current order as the top apps.
        manager.saveTopApps(RotaryLayout.collectAppInfos(layout, icons));
    }

    @Override
    public void onAddClicked() {
        ((TagPickerOverlay) View.inflate(layout.getContext(), Layouts.tag_picker_overlay, null)).show(0, new TopAppsSavedListener(this));
    }
}
