/*
 * Receives the host's items after a change; reset is true from ResetRunnable and false from
 * SettleRunnable.
 */
package org.valmedex;

public interface ItemsChangedListener {

    void onItemsChanged(DragItem[] items, boolean reset);

}
