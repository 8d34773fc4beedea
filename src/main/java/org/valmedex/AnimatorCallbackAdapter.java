package org.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Forwards animator start, end and cancel to the callback; cancel and end are reported
 * separately.
 */
class AnimatorCallbackAdapter extends AnimatorListenerAdapter
{
  final ValueAnimator owner;
  final AnimationStateCallback callback;

  AnimatorCallbackAdapter (ValueAnimator owner, AnimationStateCallback callback)
  {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void onAnimationCancel(Animator animation)
  {
    callback.onCancel();
  }

  @Override
  public void onAnimationEnd(Animator animation)
  {
    callback.onEnd();
  }

  @Override
  public void onAnimationStart(Animator animation)
  {
    callback.onStart();
  }
}
