package org.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.RelativeLayout;

import com.daldavel.SplashActivity;

/** The text layer has faded out: it is emptied and shown again, and the intro stage runs. */
public class TextLayerFadeListener extends AnimatorListenerAdapter {
    final SplashActivity activity;

    public TextLayerFadeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RelativeLayout textContainer = SplashActivity.getTextContainer(activity);
        textContainer.removeAllViews();
        // The alpha is set back to 1 before the intro stage runs. Otherwise the text that stage
        // adds would stay invisible.
        textContainer.setAlpha(1f);
        SplashActivity.runShowIntroStage(activity);
    }
}
