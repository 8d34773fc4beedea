/*
 * Click handler for the area around the active close button; calls the overlay's skip callback if
 * one is set.
 */
package org.valmedex;

import android.view.View;

class ContainerClickListener implements View.OnClickListener {
    final OverlayLayout owner;

    ContainerClickListener(OverlayLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.skipCallback != null) {
            owner.skipCallback.onSkip();
        }
    }
}
