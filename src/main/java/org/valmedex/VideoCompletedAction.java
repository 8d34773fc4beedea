/*
 * When the video completes, records an onAdCompleted analytics event with the ad's id.
 */
package org.valmedex;

class VideoCompletedAction extends CompletedAction
{
  final VideoInterstitial owner;

  VideoCompletedAction(VideoInterstitial owner)
  {
    this.owner = owner;
  }

  @Override
  public void notifyCompletion()
  {
    AdAnalytics.getInstance().track("onAdCompleted", owner.adId);
  }
}
