package org.valmedex;

/**
 * Reports the interstitial as shown on the refresh that follows the fade.
 */
class InterstitialFadeEndAction extends RefreshAction
{
  final InterstitialFadeAction owner;

  InterstitialFadeEndAction(InterstitialFadeAction owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick()
  {
    owner.owner.notifyShown();
  }
}
