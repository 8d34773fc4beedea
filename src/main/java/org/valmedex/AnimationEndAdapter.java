/*
 * Runs the stored action when an animation ends, and does nothing when the action is null; the
 * other animator callbacks keep the empty adapter behavior.
 */
package org.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndAdapter extends AnimatorListenerAdapter {

    final Runnable action;

    public AnimationEndAdapter(Runnable action) {
        this.action = action;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (action != null) {
            action.run();
        }
    }

}
