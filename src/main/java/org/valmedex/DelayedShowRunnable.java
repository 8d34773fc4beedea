package org.valmedex;

import com.MainActivity;

class DelayedShowRunnable implements Runnable {
    final RatingCallback owner;

    DelayedShowRunnable(RatingCallback a) {
        super();
        this.owner = a;
    }

    public void run() {
        // Posted by RatingCallback to the screen's handler, so these view updates run on that
        // handler's thread.
        owner.screen.setPanelOneVisibility(0);
        owner.screen.setPanelTwoVisibility(0);
        owner.screen.setPanelThreeVisibility(0);
        MainActivity.showFragmentFor(owner.screen, null, true);
    }

}
