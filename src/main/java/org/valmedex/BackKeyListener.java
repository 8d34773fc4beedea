/*
 * Key listener for an HTML ad that treats a back-key press as a request to hide and close the ad's
 * host.
 */
package org.valmedex;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
    final HtmlShowAction owner;

    BackKeyListener(HtmlShowAction owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        // Only key-down is handled, so one press closes once and the matching key-up is left
        // unconsumed.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The state becomes "hidden" before close(), and returning true consumes the back key.
            this.owner.owner.setState("hidden");
            this.owner.owner.close();
            return true;
        }
        return false;
    }
}
