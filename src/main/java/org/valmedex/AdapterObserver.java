package org.valmedex;

import android.database.DataSetObserver;

import com.TagPickerOverlay;

/** Refreshes the picker's "(n/9)" counter when the selection changes. */
public class AdapterObserver extends DataSetObserver {

    final TagPickerOverlay overlay;

    public AdapterObserver(TagPickerOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onChanged() {
        // Recounts on every adapter data change, so selection changes need no separate hook.
        TagPickerOverlay.refreshCountFor(overlay);
    }
}
