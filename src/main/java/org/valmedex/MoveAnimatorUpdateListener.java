/*
 * Moves a view in a straight line as the animator runs, placing it at start plus delta times the
 * animated value through the host's static setViewPosition. The animator must produce Float
 * values. At 0.5, start (10, 20) with delta (100, -40) puts the view at (60, 0).
 */
package org.valmedex;

import android.animation.ValueAnimator;
import android.view.View;

import com.DragContainer;

public class MoveAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final DragContainer host;
    final View          view;
    final float         startX;
    final float         deltaX;
    final float         startY;
    final float         deltaY;

    public MoveAnimatorUpdateListener(DragContainer host, View view, float startX, float deltaX, float startY, float deltaY) {
        this.host = host;
        this.view = view;
        this.startX = startX;
        this.deltaX = deltaX;
        this.startY = startY;
        this.deltaY = deltaY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float t = (float) valueAnimator.getAnimatedValue();
        DragContainer.setViewPosition(view, startX + deltaX * t, startY + deltaY * t);
    }

}
