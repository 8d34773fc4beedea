package org.valmedex;

import android.view.View;

import com.MainActivity;

class DelayedShowRunnable implements Runnable {
    final PermissionPollTask owner;

    DelayedShowRunnable(PermissionPollTask task) {
        super();
        this.owner = task;
    }

    public void run() {
        // Posted by PermissionPollTask to the screen's handler, so these view updates run on that
        // handler's thread.
        owner.screen.setPanelOneVisibility(View.VISIBLE);
        owner.screen.setPanelTwoVisibility(View.VISIBLE);
        owner.screen.setPanelThreeVisibility(View.VISIBLE);
        MainActivity.showFragmentFor(owner.screen, null, true);
    }

}
