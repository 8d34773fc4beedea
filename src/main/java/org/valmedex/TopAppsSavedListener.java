package org.valmedex;

import com.menu.rotary.RotaryLayout;

/** After the app picker saved, the first panel shows the saved top apps again. */
class TopAppsSavedListener implements SelectionSavedListener {

    final TopAppsEditCallback callback;

    TopAppsSavedListener(TopAppsEditCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSelectionSaved() {
        // The list is read back from the saved preferences, not from picker state, and 9 is passed
        // to select, the same cap as the recent apps.
        RotaryLayout.getFirstItem(callback.layout).setApps(ListUtils.select(callback.layout.getContext(), callback.manager.getTopApps(), 9, ListUtils.TOP_APPS), true, RotaryLayout.getClickListener(callback.layout));
    }
}
