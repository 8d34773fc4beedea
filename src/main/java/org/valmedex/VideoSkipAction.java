package org.valmedex;

/**
 * Stops playback before dismissing, then reports the ad's click.
 */
class VideoSkipAction extends DismissAction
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
