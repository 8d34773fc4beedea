package org.valmedex;

import android.view.View;

import com.menu.rotary.RotaryLayout;

/** A tap on an icon launches its app and closes the menu; in edit mode it does nothing. */
public class RotaryItemClickListener implements View.OnClickListener {

    final RotaryLayout layout;

    public RotaryItemClickListener(RotaryLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // Views without an AppInfo tag are ignored, and so is every tap while editing.
        if (!layout.isEditing() && view.getTag() instanceof AppInfo) {
            ((AppInfo) view.getTag()).launch(view.getContext());
            EdgeEvents.hideMenu();
        }
    }
}
