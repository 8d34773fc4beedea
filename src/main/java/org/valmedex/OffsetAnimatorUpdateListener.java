/*
 * Grows an item's offset from zero toward the full delta as the animator runs, through the host's
 * static setItemOffset; the animator must produce Float values. At 0.25, a delta of (80, -40)
 * gives an offset of (20, -10).
 */
package org.valmedex;

import android.animation.ValueAnimator;

import com.DragContainer;

public class OffsetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final DragContainer host;
    final DragItem      item;
    final float         deltaX;
    final float         deltaY;

    public OffsetAnimatorUpdateListener(DragContainer host, DragItem item, float deltaX, float deltaY) {
        this.host = host;
        this.item = item;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float t = (float) valueAnimator.getAnimatedValue();
        DragContainer.setItemOffset(item, deltaX * t, deltaY * t);
    }

}
