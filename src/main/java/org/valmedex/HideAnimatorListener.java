package org.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.TagPickerOverlay;

/** Removes the picker's window once the hide animation ends. */
public class HideAnimatorListener extends AnimatorListenerAdapter {

    final TagPickerOverlay overlay;

    public HideAnimatorListener(TagPickerOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs when the animation is cancelled, since cancelling ends it too.
        TagPickerOverlay.removeWindowFor(overlay);
    }
}
