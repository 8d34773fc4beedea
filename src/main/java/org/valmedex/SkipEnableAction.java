/*
 * Skip handler for a skippable video interstitial that dismisses the ad.
 */
package org.valmedex;

class SkipEnableAction extends SkipAction
{
  final VideoInterstitial owner;

  SkipEnableAction(VideoInterstitial owner)
  {
    this.owner = owner;
  }

  @Override
  public void onAction()
  {
    owner.dismiss();
  }
}
