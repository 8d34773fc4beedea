package org.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daldavel.SplashActivity;

/** The brand has faded in: the notice card slides in. */
public class BrandShownListener extends AnimatorListenerAdapter {
    final SplashActivity activity;

    public BrandShownListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // AnimatorListenerAdapter calls onAnimationEnd after a cancel too, so the card also shows
        // then.
        SplashActivity.runShowNoticeCard(activity);
    }
}
