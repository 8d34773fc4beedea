package org.valmedex;

/**
 * Reports a click on the video as the ad's click.
 */
class VideoEndAction extends VideoClickAction
{
  final StandardVideoAd owner;

  VideoEndAction(StandardVideoAd ad)
  {
    this.owner = ad;
  }

  @Override
  public void notifyEvent()
  {
    owner.notifyClicked();
  }
}
