/*
 * Runs ahead of the bubble's gesture listener. An outside touch, delivered because the bubble
 * window watches outside touches, narrows the bubble and restores it after one second while
 * auto-minimize is on.
 */
package org.valmedex;

import android.view.MotionEvent;
import android.view.View;

class BubbleTouchListener implements View.OnTouchListener {

    final FloatingBubble bubble;
    final View.OnTouchListener delegate;

    BubbleTouchListener(FloatingBubble bubble, View.OnTouchListener delegate) {
        this.bubble = bubble;
        this.delegate = delegate;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE && bubble.autoMinimize) {
            bubble.resizeDelayed(1000);
        }
        // Every event, outside ones included, still reaches the delegate, and its return value
        // decides consumption.
        return delegate.onTouch(v, event);
    }

}
