/*
 * Fallback handler for a translucent interstitial's frame. It finishes the hosting activity if
 * there is one.
 */
package org.valmedex;

class InterstitialFinishAction extends FallbackAction
{
  final TranslucentInterstitial owner;

  InterstitialFinishAction(TranslucentInterstitial owner)
  {
    this.owner = owner;
  }

  @Override
  public void onFallback()
  {
    if (owner.activity != null)
      owner.activity.finish();
  }
}
