package org.valmedex;

import android.animation.ValueAnimator;

/**
 * Adapts AdViewCallback completion into an animator update call that carries owner.
 */
class ActionWrapper implements AdViewCallback {

    final ValueAnimator owner;
    final ValueAnimator.AnimatorUpdateListener callback;

    ActionWrapper(ValueAnimator owner, ValueAnimator.AnimatorUpdateListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.onAnimationUpdate(owner);
    }

}
