package org.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixletro.view.CountdownView;

/**
 * Tells the skip view's callback when the arc has run out.
 */
public class CountdownEndListener extends AnimatorListenerAdapter {
    final CountdownView view;

    public CountdownEndListener(CountdownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Without a callback, the end of the arc is ignored.
        if (CountdownView.getCallback(view) != null) {
            CountdownView.getCallback(view).onComplete();
        }
    }
}
