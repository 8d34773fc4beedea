package org.valmedex;

import android.animation.ValueAnimator;

import com.ixletro.view.CountdownView;

/**
 * Draws the skip view's arc at each animation step.
 */
public class CountdownArcUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CountdownView view;

    public CountdownArcUpdateListener(CountdownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; a float animator would fail this cast.
        CountdownView.setSweep(view, (Integer) animation.getAnimatedValue());
        view.invalidate();
    }
}
