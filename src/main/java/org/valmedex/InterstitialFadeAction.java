package org.valmedex;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;

/**
 * Reports the impression, then fades the overlay background from clear white to a dark tint over 500 ms.
 */
class InterstitialFadeAction extends ExpandCallback
{
  final TranslucentInterstitial owner;
  InterstitialFadeAction(TranslucentInterstitial owner)
  {
    this.owner = owner;
  }

  @Override
  public void onExpandComplete()
  {
    owner.notifyImpression();
    int from = Color.argb(0, 255, 255, 255);
    // Alpha 80 of 255 is about 31% opacity.
    int to = Color.argb(80, 25, 25, 25);
    // Below API 11 there is no ObjectAnimator, so the final color is set at once.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
      ObjectAnimator.ofObject(owner.frame.getOverlay().getView(), "backgroundColor", new ArgbEvaluator(), from, to).setDuration(500).start();
    else
      owner.frame.getOverlay().getView().setBackgroundColor(to);
    // Taps on the image count as the ad's click only from the fade on.
    owner.frame.setListener(new InterstitialFadeEndAction(this));
  }
}
