package org.valmedex;

import android.animation.ValueAnimator;

import com.menu.rotary.RotaryLayout;

/**
 * Turns the rotary menu from its start degree by the animated fraction of delta.
 */
class TurnUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final RotaryLayout rotary;
    final float from;
    final float delta;

    TurnUpdateListener(RotaryLayout rotary, float from, float delta) {
        this.rotary = rotary;
        this.from = from;
        this.delta = delta;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The degree is from plus delta times the fraction. With from 30, delta 90 and 0.5, the
        // degree is 75. It is not wrapped here.
        rotary.setDegree(from + delta * (Float) animation.getAnimatedValue());
    }
}
