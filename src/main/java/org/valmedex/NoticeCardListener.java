package org.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daldavel.SplashActivity;

/** The notice card is in place: the user card slides in. */
public class NoticeCardListener extends AnimatorListenerAdapter {
    final SplashActivity activity;

    public NoticeCardListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also follows a cancel, so a cancelled animation still brings the user
        // card.
        SplashActivity.runShowUserCard(activity);
    }
}
