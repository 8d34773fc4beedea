package org.valmedex;

import com.menu.rotary.RotaryLayout;

/** After the app picker saved, the second panel shows the saved home apps again. */
class HomeAppsSavedListener implements SelectionSavedListener {

    final HomeAppsEditCallback callback;

    HomeAppsSavedListener(HomeAppsEditCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSelectionSaved() {
        // Reads the apps back from the manager, so the panel shows what was stored.
        RotaryLayout.getSecondItem(callback.layout).setApps(ListUtils.select(callback.layout.getContext(), callback.manager.getHomeApps(), 9, ListUtils.HOME_APPS), true, RotaryLayout.getClickListener(callback.layout));
    }
}
