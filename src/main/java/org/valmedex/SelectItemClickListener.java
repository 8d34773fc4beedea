package org.valmedex;

import android.view.View;
import android.widget.AdapterView;

import com.TagPickerOverlay;

import java.util.List;

/** Toggles the tapped app; outside mode 100 at most nine can be selected. */
public class SelectItemClickListener implements AdapterView.OnItemClickListener {

    final TagPickerOverlay overlay;
    final SelectAdapter adapter;

    public SelectItemClickListener(TagPickerOverlay overlay, SelectAdapter adapter) {
        this.overlay = overlay;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppInfo item = TagPickerOverlay.getAvailableItems(overlay).get(position);
        List<AppInfo> selected = TagPickerOverlay.getSelectedItems(overlay);
        // remove both deselects and tells whether the app was selected; adding then needs mode 100
        // or fewer than nine, so at nine a tenth is refused.
        if (!selected.remove(item) && (TagPickerOverlay.getMode(overlay) == 100 || selected.size() < 9)) {
            selected.add(item);
        }
        // Redraw so the check marks match the selection.
        adapter.notifyDataSetChanged();
    }
}
