package org.valmedex;

/**
 * Reports a tap on the interstitial's image, once the fade has begun, as the ad's click.
 */
class InterstitialFadeEndAction extends ImageClickAction
{
  final InterstitialFadeAction owner;

  InterstitialFadeEndAction(InterstitialFadeAction owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick()
  {
    owner.owner.notifyClicked();
  }
}
