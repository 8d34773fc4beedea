package org.valmedex;

/**
 * Reports the video as shown when it is dismissed.
 */
class VideoEndAction extends DismissAction
{
  final StandardVideoAd owner;

  VideoEndAction(StandardVideoAd ad)
  {
    this.owner = ad;
  }

  @Override
  public void notifyEvent()
  {
    owner.notifyShown();
  }
}
