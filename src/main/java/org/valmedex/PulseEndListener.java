package org.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.daldavel.SplashActivity;

/** A pulse ring has faded out: it is removed from the card layer. */
public class PulseEndListener extends AnimatorListenerAdapter {
    final SplashActivity activity;
    final ImageView ring;

    public PulseEndListener(SplashActivity activity, ImageView ring) {
        this.activity = activity;
        this.ring = ring;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Removing each ring when it ends keeps finished rings from piling up in the card
        // container.
        SplashActivity.getCardContainer(activity).removeView(ring);
    }
}
