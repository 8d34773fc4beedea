package org.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.AdSplashActivity;

/** When the splash animation ends, the banner with the native ad shows. */
public class AnimationListener extends AnimatorListenerAdapter {
    final AdSplashActivity activity;

    public AnimationListener(AdSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled animator also calls onAnimationEnd, so cancelling shows the banner too.
        AdSplashActivity.getBannerLayout(activity).setVisibility(View.VISIBLE);
    }
}
