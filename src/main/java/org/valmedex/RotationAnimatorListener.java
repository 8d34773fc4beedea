/*
 * Listener for the overlay's entrance animation. It makes the root visible as the animation starts
 * and reports expand completion when the animation ends; cancel and repeat are ignored.
 */
package org.valmedex;

import android.animation.Animator;
import android.view.View;

class RotationAnimatorListener implements Animator.AnimatorListener {
    final OverlayLayout owner;

    RotationAnimatorListener(OverlayLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Visibility is restored here because show() hides the root when the rotate option is set.
        this.owner.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.onExpandComplete();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // noop
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // noop
    }
}
