package org.valmedex;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Second half of the pulse. It scales the close button back from 95% to full size over 500 ms, so
 * each number shrinks and regrows over one second.
 */
class PulseAnimationListener implements Animation.AnimationListener {
    final CloseCountdownTimer owner;

    PulseAnimationListener(CloseCountdownTimer owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // noop
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ScaleAnimation anim = new ScaleAnimation(
                .95f, 1f, // Start and end values for the X axis scaling
                .95f, 1f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f // Pivot point of Y scaling
        );
        anim.setDuration(500);
        this.owner.owner.closeButton.startAnimation(anim);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // noop
    }
}
