package org.valmedex;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A move beyond swipeThreshold ends as a swipe, any other touch as a release. While moving past
 * touchSlop it reports a scale of 1 plus the distance over the view's width.
 */
public class GestureTouchListener implements View.OnTouchListener {

    final ValueListener<Float> onScale;
    final Runnable onSwipe;
    final Runnable onRelease;
    final int touchSlop;
    final int swipeThreshold;
    private float startX;
    private float startY;

    public GestureTouchListener(Context context, ValueListener<Float> onScale, Runnable onSwipe, Runnable onRelease, int touchSlop, int swipeThreshold) {
        this.onScale = onScale;
        this.onSwipe = onSwipe;
        this.onRelease = onRelease;
        this.touchSlop = touchSlop;
        this.swipeThreshold = swipeThreshold;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On ACTION_DOWN this uses the previous gesture's start, but that case never reads it.
        float distance = GeometryUtils.distance(startX, startY, event.getRawX(), event.getRawY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getRawX();
                startY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (distance > touchSlop) {
                    // Example: 150 px over a 300 px wide view gives 1.5. Math.max stops a zero
                    // width from dividing by zero.
                    onScale.onValueChanged(1f + distance / Math.max(1, v.getWidth()));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                (distance > swipeThreshold ? onSwipe : onRelease).run();
                break;
        }
        // Always consumes the event, so move and up events keep arriving after the down.
        return true;
    }
}
