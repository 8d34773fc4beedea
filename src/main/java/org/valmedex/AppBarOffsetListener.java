/*
 * Moves an AppBarLayout behavior in step with a running ValueAnimator. On each animation frame,
 * the animated value is copied into the behavior's top-and-bottom offset.
 */
package org.valmedex;

import android.animation.ValueAnimator;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;

public class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    final AppBarLayout.Behavior behavior;
    final CoordinatorLayout coordinator;
    final AppBarLayout appBar;

    public AppBarOffsetListener(AppBarLayout.Behavior behavior, CoordinatorLayout coordinator, AppBarLayout appBar) {
        this.behavior = behavior;
        this.coordinator = coordinator;
        this.appBar = appBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs an animator that yields Integer values, such as one made with
        // ValueAnimator.ofInt. A float animator would throw ClassCastException here.
        behavior.setTopAndBottomOffset((Integer) animator.getAnimatedValue());
    }
}
