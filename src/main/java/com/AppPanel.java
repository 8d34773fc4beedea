package com;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import org.valmedex.AppAddClickListener;
import org.valmedex.AppIconLongClickListener;
import org.valmedex.AppIconView;
import org.valmedex.AppInfo;
import org.valmedex.DragItem;
import org.valmedex.Drawables;
import org.valmedex.ItemsChangedListener;
import org.valmedex.LayoutUtils;
import org.valmedex.PanelEditCallback;

/**
 * One page of the rotary menu: up to nine app icons on two arcs around its bottom corner. A long
 * press on an editable panel enters edit mode, where icons can be dragged to a new place and an
 * add button opens the app picker.
 */
public class AppPanel extends DragContainer implements ItemsChangedListener {

    private static final int MAX_ICONS = 9;
    private final ImageView addButton;
    private final int iconSize;
    private boolean editable;
    private boolean editMode;
    private PanelEditCallback editCallback;

    public AppPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48 dp in pixels, truncated: at density 3.0 this is 144 px.
        iconSize = (int) (48 * context.getResources().getDisplayMetrics().density);
        addButton = new ImageView(context);
        addButton.setImageResource(Drawables.addApp);
        addButton.setOnClickListener(new AppAddClickListener(this));
    }

    public void setApps(List<AppInfo> apps, boolean editable, View.OnClickListener iconClick) {
        this.editable = editable;
        removeAllViews();
        // Apps beyond the first nine are dropped.
        DragItem[] items = new DragItem[Math.min(MAX_ICONS, apps.size())];
        for (int i = 0; i < items.length; i++) {
            AppIconView icon = new AppIconView(getContext(), apps.get(i));
            icon.setOnClickListener(iconClick);
            if (editable) {
                icon.setOnLongClickListener(new AppIconLongClickListener(this));
            }
            // The panel takes the icons' touches itself, to tell taps from drags.
            icon.setClickable(false);
            icon.setLongClickable(false);
            addView(icon, iconSize, iconSize);
            items[i] = new DragItem(icon);
        }
        // The add button is a child but not a drag item, so DragContainer's layout skips it and
        // onLayout here places it.
        addView(addButton, iconSize, iconSize);
        setDragItems(items, this);
        // Reapplies the current mode under the new editable flag, so a panel that is no longer
        // editable leaves edit mode.
        setEditMode(editMode);
    }

    public void setEditCallback(PanelEditCallback editCallback) {
        this.editCallback = editCallback;
    }

    public static PanelEditCallback getEditCallback(AppPanel panel) {
        return panel.editCallback;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        // Edit mode needs an editable panel; a request on a panel that isn't editable leaves it
        // off.
        this.editMode = editMode && editable;
        dragEnabled = this.editMode;
        // The add button shows only while a slot is free, that is with fewer than nine icons.
        addButton.setVisibility(this.editMode && getDragItems().length < MAX_ICONS ? VISIBLE : GONE);
    }

    @Override
    public void onItemsChanged(DragItem[] items, boolean reset) {
        // A reset ends the drag: the order is final.
        if (reset && editCallback != null) {
            AppIconView[] icons = new AppIconView[items.length];
            for (int i = 0; i < items.length; i++) {
                icons[i] = (AppIconView) items[i].view;
            }
            editCallback.onIconsChanged(icons);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The add button takes the first slot after the icons: with three icons it sits at slot 3.
        Point slot = getSlot(getDragItems().length);
        addButton.layout(slot.x, slot.y, slot.x + iconSize, slot.y + iconSize);
    }

    /** Four slots on the inner arc, five on the outer one, from the bottom edge upwards. */
    @Override
    protected Point getSlot(int index) {
        // Radii scale with the shorter side: at 600 px the inner arc has radius 252 px and the
        // outer one 468 px.
        int size = Math.min(getWidth(), getHeight());
        boolean inner = index < 4;
        double radius = size * (inner ? 0.42 : 0.78);
        // Each arc's quarter circle is split evenly and an icon sits in the middle of its share:
        // slot 0 at 90 * 0.5 / 4 = 11.25°, slot 8 at 90 * 4.5 / 5 = 81°.
        double angle = Math.toRadians(90.0 * ((inner ? index : index - 4) + 0.5) / (inner ? 4 : 5));
        int dx = (int) (radius * Math.cos(angle));
        // The x offset is measured from the right edge unless LayoutUtils.isAlignedLeft holds for
        // the parent, so the arcs curve around the bottom-right or bottom-left corner.
        int cx = getParent() instanceof View && !LayoutUtils.isAlignedLeft((View) getParent()) ? getWidth() - dx : dx;
        int cy = getHeight() - (int) (radius * Math.sin(angle));
        // A slot is a top-left corner, so the point on the arc is shifted by half an icon.
        return new Point(cx - iconSize / 2, cy - iconSize / 2);
    }
}
