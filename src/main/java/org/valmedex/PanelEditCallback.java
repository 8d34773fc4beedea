package org.valmedex;

/** Edits of an app panel: its icons in their new order, or a tap on its add button. */
public interface PanelEditCallback {

    /**
     * Receives every icon of the panel, ordered as it is now shown.
     */
    void onIconsChanged(AppIconView[] icons);

    void onAddClicked();
}
