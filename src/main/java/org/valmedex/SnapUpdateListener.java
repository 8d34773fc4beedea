/*
 * Writes each animated value into the shared window params' x and applies it without saving;
 * saving waits for SnapEndListener.
 */
package org.valmedex;

import android.animation.ValueAnimator;
import android.view.WindowManager;

class SnapUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final EdgeSnapView view;
    final WindowManager.LayoutParams params;

    SnapUpdateListener(EdgeSnapView view, WindowManager.LayoutParams params) {
        this.view = view;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast to Integer matches the ValueAnimator.ofInt animator created in snapToEdge.
        params.x = (Integer) animation.getAnimatedValue();
        view.updateLayout(params, false);
    }

}
