/*
 * Fires the host's pending long press at most once: it needs a long-press view and an unset flag,
 * and it sets the flag before calling performLongClick.
 */
package org.valmedex;

import com.DragContainer;

public class HostLongPressRunnable implements Runnable {

    final DragContainer host;

    public HostLongPressRunnable(DragContainer host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (DragContainer.getLongPressView(host) != null && !DragContainer.isLongPressed(host)) {
            DragContainer.setLongPressed(host, true);
            DragContainer.getLongPressView(host).performLongClick();
        }
    }
}
