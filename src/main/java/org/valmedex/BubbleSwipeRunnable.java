package org.valmedex;

/**
 * Tells the listener and EdgeEvents of a swipe on the bubble, with the side the bubble is on.
 */
class BubbleSwipeRunnable implements Runnable {

    final FloatingBubble bubble;

    BubbleSwipeRunnable(FloatingBubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public void run() {
        if (bubble.swipeListener != null) {
            bubble.swipeListener.onSwiped(bubble.alignLeft);
        }
        // EdgeEvents is told even when no swipe listener is set.
        EdgeEvents.onBubbleSwiped(bubble.alignLeft);
    }

}
