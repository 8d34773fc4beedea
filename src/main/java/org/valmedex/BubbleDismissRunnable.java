package org.valmedex;

/**
 * Notifies the listener and EdgeEvents with alignLeft, which is passed in as the visible argument.
 */
class BubbleDismissRunnable implements Runnable {

    final FloatingBubble bubble;

    BubbleDismissRunnable(FloatingBubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public void run() {
        if (bubble.visibilityListener != null) {
            bubble.visibilityListener.onVisibilityChanged(bubble.alignLeft);
        }
        EdgeEvents.onBubbleDismissed(bubble.alignLeft);
    }

}
