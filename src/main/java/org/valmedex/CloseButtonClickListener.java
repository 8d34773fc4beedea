/*
 * Click handler for the active close button; forwards the click to the overlay's skip callback and
 * does nothing when none is set.
 */
package org.valmedex;

import android.view.View;

class CloseButtonClickListener implements View.OnClickListener {
    final OverlayLayout owner;

    CloseButtonClickListener(OverlayLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.skipCallback != null) {
            owner.skipCallback.onSkip();
        }
    }
}
