package org.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.RelativeLayout;

import com.daldavel.SplashActivity;

/** The text layer has faded out: it is emptied and shown again, and the brand stage runs. */
public class OverlayFadeListener extends AnimatorListenerAdapter {
    final SplashActivity activity;

    public OverlayFadeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RelativeLayout textContainer = SplashActivity.getTextContainer(activity);
        textContainer.removeAllViews();
        // Alpha is reset after clearing, so text added to the layer later is visible.
        textContainer.setAlpha(1f);
        // The brand stage starts only after the text layer is empty.
        SplashActivity.runShowBrand(activity);
    }
}
