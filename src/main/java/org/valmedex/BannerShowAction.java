package org.valmedex;

/**
 * Reports the banner as shown when the frame refreshes.
 */
class BannerShowAction extends RefreshAction
{
  final BannerAd owner;

  BannerShowAction(BannerAd ad)
  {
    this.owner = ad;
  }

  @Override
  public void onClick()
  {
    owner.notifyShown();
  }
}
