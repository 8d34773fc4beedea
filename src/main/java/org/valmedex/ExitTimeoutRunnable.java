/*
 * When run, zeroes the screen's recorded last back-press time and back-press count.
 */
package org.valmedex;

import com.MainActivity;

public class ExitTimeoutRunnable implements Runnable {
    final MainActivity screen;

    public ExitTimeoutRunnable(MainActivity aActivity) {
        screen = aActivity;
    }

    public void run() {
        MainActivity.setLastBackTime(screen, 0L);
        MainActivity.setBackPressCount(screen, 0);
    }
}
