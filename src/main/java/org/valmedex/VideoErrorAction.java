/*
 * On any playback error, ignores the code, extra and message and dismisses the interstitial.
 */
package org.valmedex;

class VideoErrorAction extends ErrorListener
{
  final VideoInterstitial owner;

  VideoErrorAction(VideoInterstitial owner)
  {
    this.owner = owner;
  }

  @Override
  public void onPlaybackError(int code, int extra, String message)
  {
    owner.dismiss();
  }
}
