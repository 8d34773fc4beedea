package org.valmedex;

/**
 * Reports a tap on the banner's image as the ad's click.
 */
class BannerShowAction extends ImageClickAction
{
  final BannerAd owner;

  BannerShowAction(BannerAd ad)
  {
    this.owner = ad;
  }

  @Override
  public void onClick()
  {
    owner.notifyClicked();
  }
}
