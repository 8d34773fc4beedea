package org.valmedex;

/** Told after the app picker saved a confirmed selection. */
public interface SelectionSavedListener {

    void onSelectionSaved();
}
