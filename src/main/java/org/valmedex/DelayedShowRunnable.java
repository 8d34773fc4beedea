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
        owner.screen.setPrimaryVisibility(0);
        owner.screen.setSecondaryVisibility(0);
        owner.screen.setTertiaryVisibility(0);
        MainActivity.showCategoryFor(owner.screen, null, true);
    }

}
