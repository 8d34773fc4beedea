package org.valmedex;

import android.animation.ValueAnimator;

/**
 * Adapts each AnimationUpdateCallback update into an animator update call that carries owner.
 */
class ActionWrapper implements AnimationUpdateCallback {

    final ValueAnimator owner;
    final ValueAnimator.AnimatorUpdateListener callback;

    ActionWrapper(ValueAnimator owner, ValueAnimator.AnimatorUpdateListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate() {
        callback.onAnimationUpdate(owner);
    }

}
