/*
 * Close-control handler that finishes the video interstitial's hosting activity when the ad is
 * skipped.
 */
package org.valmedex;

class VideoCloseAction extends HideAction
{
  final VideoInterstitial owner;

  VideoCloseAction(VideoInterstitial owner)
  {
    this.owner = owner;
  }

  @Override
  public void onSkip()
  {
    owner.activity.finish();
  }
}
