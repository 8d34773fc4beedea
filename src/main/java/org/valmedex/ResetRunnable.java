/*
 * Installs the given items on the host, relays them out and zeroes every item's offset. It then
 * passes the host's current array to the listener, if one is set, with reset true. Offsets are
 * cleared on the array read back after setItems, so the newly installed items are the ones reset.
 */
package org.valmedex;

import com.DragContainer;

public class ResetRunnable implements Runnable {

    final DragContainer     host;
    final DragItem[]        items;

    public ResetRunnable(DragContainer host, DragItem[] items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public void run() {
        DragContainer.setItems(host, items);
        DragContainer.relayoutItems(host);
        for (DragItem i : DragContainer.getItems(host)) {
            DragContainer.setItemOffset(i, 0, 0);
        }
        if (DragContainer.getItemsChangedListener(host) != null) {
            DragContainer.getItemsChangedListener(host).onItemsChanged(DragContainer.getItems(host), true);
        }
    }

}
