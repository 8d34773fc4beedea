/*
 * When run while auto-minimize is on, narrows the bubble image to its thumbnail width and
 * schedules a restore to full size 2000 ms later.
 */
package org.valmedex;

class BubbleAutoMinimizeRunnable implements Runnable {

    final FloatingBubble bubble;

    BubbleAutoMinimizeRunnable(FloatingBubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public void run() {
        if (bubble.autoMinimize) {
            bubble.resizeDelayed(2000);
        }
    }

}
