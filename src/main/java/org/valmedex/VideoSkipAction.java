package org.valmedex;

/**
 * Stops playback before dismissing, then reports the ad as shown.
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
    owner.notifyShown();
  }
}
