/*
 * Installs the rearranged items, relays them out and zeroes all offsets, as ResetRunnable does. It
 * then moves the host's drag point and gives the dragged item a fresh offset from it, and finally
 * notifies any listener with reset false.
 */
package org.valmedex;

import android.graphics.Point;

import com.DragContainer;

public class SettleRunnable implements Runnable {

    final DragContainer     host;
    final DragItem[]        items;
    final Point             endPoint;
    final Point             startPoint;
    final DragItem          item;

    public SettleRunnable(DragContainer host, DragItem[] items, Point startPoint, Point endPoint, DragItem item) {
        this.host = host;
        this.items = items;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.item = item;
    }

    @Override
    public void run() {
        DragContainer.setItems(host, items);
        DragContainer.relayoutItems(host);
        for (DragItem i : DragContainer.getItems(host)) {
            DragContainer.setItemOffset(i, 0, 0);
        }
        // Moves the drag point by endPoint minus startPoint; a start of (0, 100) and an end of (0,
        // 40) shift it by (0, -60).
        DragContainer.getDragPoint(host).offset(-(startPoint.x - endPoint.x), -(startPoint.y - endPoint.y));
        // On each axis the offset is drag point plus touch point minus the host's start point;
        // drag (0, -60), touch (50, 300) and start (50, 200) give (0, 40). It must come after the
        // clearing loop, which would otherwise zero it.
        DragContainer.setItemOffset(item, DragContainer.getDragPoint(host).x + DragContainer.getTouchPoint(host).x - DragContainer.getStartPoint(host).x, DragContainer.getDragPoint(host).y + DragContainer.getTouchPoint(host).y - DragContainer.getStartPoint(host).y);
        if (DragContainer.getItemsChangedListener(host) != null) {
            DragContainer.getItemsChangedListener(host).onItemsChanged(DragContainer.getItems(host), false);
        }
    }

}
