package org.valmedex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.TagPickerOverlay;

/** Grid cells of the app picker: icon, label and a check mark on the selected apps. */
public class SelectAdapter extends BaseAdapter {

    final TagPickerOverlay overlay;
    final Context context;

    public SelectAdapter(TagPickerOverlay overlay, Context context) {
        this.overlay = overlay;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Reads the overlay's list on each call, so changes show after notifyDataSetChanged.
        return TagPickerOverlay.getAvailableItems(overlay).size();
    }

    @Override
    public Object getItem(int position) {
        return TagPickerOverlay.getAvailableItems(overlay).get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled views are reused as they are; every field is set again below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(Layouts.tag_picker_item, parent, false);
        }
        AppInfo app = (AppInfo) getItem(position);
        ((ImageView) view.findViewById(ViewIds.appIcon)).setImageDrawable(app.icon);
        ((TextView) view.findViewById(ViewIds.appLabel)).setText(app.label);
        // INVISIBLE keeps the check mark's space, so every cell keeps one size.
        view.findViewById(ViewIds.appCheck).setVisibility(
                TagPickerOverlay.getSelectedItems(overlay).contains(app) ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
