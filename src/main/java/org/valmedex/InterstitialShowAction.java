/*
 * When the close button appears, locks the activity unless it is missing or already finishing.
 */
package org.valmedex;

class InterstitialShowAction extends ShowAction
{
  final TranslucentInterstitial owner;

  InterstitialShowAction(TranslucentInterstitial owner)
  {
    this.owner = owner;
  }

  @Override
  public void onCloseShown()
  {
    if (owner.activity != null && !owner.activity.isFinishing())
      owner.activity.setLocked(true);
  }
}
