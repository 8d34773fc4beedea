/*
 * Click handler for the close button while it is counting down; clicks do nothing until
 * setupCloseButton() replaces it.
 */
package org.valmedex;

import android.view.View;

class NoOpCloseClickListener implements View.OnClickListener {
    final OverlayLayout owner;

    NoOpCloseClickListener(OverlayLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // noop
    }
}
