/*
 * Click handler for the close container during the countdown; clicks do nothing until
 * setupCloseButton() replaces it.
 */
package org.valmedex;

import android.view.View;

class NoOpContainerClickListener implements View.OnClickListener {
    final OverlayLayout owner;

    NoOpContainerClickListener(OverlayLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // noop
    }
}
