package org.valmedex;

import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows the remaining whole seconds on the close button, then arms the button in onFinish.
 */
class CloseCountdownTimer extends CountDownTimer {
    final OverlayLayout owner;

    CloseCountdownTimer(OverlayLayout owner, long startTime, long interval) {
        super(startTime, interval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        // Cleared so that a later countdown shows every number again.
        owner.shownCountdownValues = new ArrayList<>();
        owner.setupCloseButton();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up: 4750 ms left shows 5, and 4000 shows 4. Ticks come every 250 ms, so the list
        // check shows and pulses each number only once.
        int countdown = (int)Math.ceil(millisUntilFinished / 1000.0);
        if (!owner.shownCountdownValues.contains(countdown)) {
            owner.shownCountdownValues.add(countdown);
            this.owner.closeButton.setText(String.format(Locale.getDefault(), Integer.toString(countdown)));

            // pulse animate close button
            ScaleAnimation anim = new ScaleAnimation(
                1f, .95f, // Start and end values for the X axis scaling
                1f, .95f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f // Pivot point of Y scaling
            );
            anim.setDuration(500);
            anim.setAnimationListener(new PulseAnimationListener(this));
            owner.closeButton.startAnimation(anim);
        }
    }
}
