package org.valmedex;

import android.view.View;

/**
 * A tap beside the rotary menu closes it.
 */
class MenuCloseListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // The menu is hidden wherever outside it the tap lands.
        EdgeEvents.hideMenu();
    }
}
