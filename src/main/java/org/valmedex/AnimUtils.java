package org.valmedex;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animates one property of a view: "translation_y", "alpha", "scale" (x and y) or "rotation".
 * The listener and the interpolator may be null.
 */
public final class AnimUtils {
    /**
     * Int values are read back as floats on each frame, so both variants drive the same view
     * setters.
     */
    public static void animateInt(View view, String prop, Animator.AnimatorListener listener,
            TimeInterpolator interpolator, int ms, int[] values) {
        start(view, prop, ValueAnimator.ofInt(values), listener, interpolator, ms);
    }

    public static void animateFloat(View view, String prop, Animator.AnimatorListener listener,
            TimeInterpolator interpolator, int ms, float... values) {
        start(view, prop, ValueAnimator.ofFloat(values), listener, interpolator, ms);
    }

    private static void start(final View view, final String prop, ValueAnimator animator,
            Animator.AnimatorListener listener, TimeInterpolator interpolator, int ms) {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                // Number covers both the Integer and the Float values, so one update listener
                // serves ofInt and ofFloat.
                float value = ((Number) a.getAnimatedValue()).floatValue();
                // Names are case-sensitive, and an unknown name animates nothing without any
                // error.
                if (prop.equals("translation_y")) {
                    view.setTranslationY(value);
                } else if (prop.equals("alpha")) {
                    view.setAlpha(value);
                } else if (prop.equals("scale")) {
                    // One value drives both axes, so scaling always keeps the aspect ratio.
                    view.setScaleX(value);
                    view.setScaleY(value);
                } else if (prop.equals("rotation")) {
                    view.setRotation(value);
                }
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.setDuration(ms);
        animator.start();
    }
}
