package org.valmedex;

import android.animation.ValueAnimator;

import com.TagPickerOverlay;

/** Fades the dim area in and grows the panel from nothing as the value goes from 0 to 1. */
public class ShowAnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {

    final TagPickerOverlay overlay;

    public ShowAnimatorUpdate(TagPickerOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator, for example ValueAnimator.ofFloat. Any other value type
        // throws ClassCastException.
        apply(overlay, (Float) animation.getAnimatedValue());
    }

    static void apply(TagPickerOverlay overlay, float value) {
        // Only the alpha is clamped to 0..1. The scale uses the raw value, so a value above 1
        // grows the panel past full size.
        TagPickerOverlay.getDismissView(overlay).setAlpha(Math.min(1f, Math.max(0f, value)));
        TagPickerOverlay.getPanel(overlay).setScaleX(value);
        TagPickerOverlay.getPanel(overlay).setScaleY(value);
    }
}
