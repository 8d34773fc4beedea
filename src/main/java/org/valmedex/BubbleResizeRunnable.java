/*
 * Restores the bubble image to its full size at the current scale by rewriting its layout params.
 * FloatingBubble posts it after a minimize delay or a scale change.
 */
package org.valmedex;

import android.view.ViewGroup;

class BubbleResizeRunnable implements Runnable {

    final FloatingBubble bubble;

    BubbleResizeRunnable(FloatingBubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams imageParams = bubble.imageView.getLayoutParams();
        // The int cast truncates, so a width of 99 at scale 1.25 gives 123.
        imageParams.width = (int) (bubble.width * bubble.scale);
        imageParams.height = (int) (bubble.height * bubble.scale);
        bubble.imageView.setLayoutParams(imageParams);
    }

}
