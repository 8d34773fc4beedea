/*
 * Forwards a click on the ad image to the image ad's click action, and ignores it when no action
 * is set.
 */
package org.valmedex;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final ImageAdView owner;

    ImageClickListener(ImageAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.clickListener != null) {
            this.owner.clickListener.onClick();
        }
    }
}
