package org.valmedex;

import android.animation.ValueAnimator;

import com.TagPickerOverlay;

/** The show animation in reverse: the value goes from 1 to 0. */
public class HideAnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {

    final TagPickerOverlay overlay;

    public HideAnimatorUpdate(TagPickerOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Uses the same apply as the show animation, so both directions draw the same frame for
        // the same value.
        ShowAnimatorUpdate.apply(overlay, (Float) animation.getAnimatedValue());
    }
}
