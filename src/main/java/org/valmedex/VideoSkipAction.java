package org.valmedex;

/**
 * Stops playback before dismissing, then reports the ad's click.
 */
class VideoSkipAction extends VideoClickAction
{
  final VideoInterstitial owner;

  VideoSkipAction(VideoInterstitial owner)
  {
    this.owner = owner;
  }

  @Override
  public void notifyEvent()
  {
    owner.controls.stop();
    owner.dismiss();
    owner.notifyClicked();
  }
}
