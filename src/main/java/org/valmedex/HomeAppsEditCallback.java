package org.valmedex;

import android.view.View;

import com.TagPickerOverlay;
import com.menu.rotary.RotaryLayout;

/** Saves the second panel's order; its add button opens the app picker for the home apps. */
public class HomeAppsEditCallback implements PanelEditCallback {

    final RotaryLayout layout;
    final ShortcutManager manager;

    public HomeAppsEditCallback(RotaryLayout layout, ShortcutManager manager) {
        this.layout = layout;
        this.manager = manager;
    }

    @Override
    public void onIconsChanged(AppIconView[] icons) {
        // Saves the icons in the order given.
        manager.saveHomeApps(RotaryLayout.collectAppInfos(layout, icons));
    }

    /**
     * Inflates a new overlay on every tap; after a save, HomeAppsSavedListener refreshes the
     * panel.
     */
    @Override
    public void onAddClicked() {
        ((TagPickerOverlay) View.inflate(layout.getContext(), Layouts.tag_picker_overlay, null)).show(1, new HomeAppsSavedListener(this));
    }
}
