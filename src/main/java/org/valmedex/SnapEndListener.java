/*
 * When EdgeSnapView's snap animation ends, saves the same params object that SnapUpdateListener
 * mutated, so the stored x is the final edge value.
 */
package org.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.WindowManager;

class SnapEndListener extends AnimatorListenerAdapter {

    final EdgeSnapView view;
    final WindowManager.LayoutParams params;

    SnapEndListener(EdgeSnapView view, WindowManager.LayoutParams params) {
        this.view = view;
        this.params = params;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.savePosition(params);
    }

}
