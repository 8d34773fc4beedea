/*
 * On skip, calls the close callback if one is set, then finishes the activity if one is attached.
 */
package org.valmedex;

class InterstitialDismissAction extends HideAction
{
  final TranslucentInterstitial owner;

  InterstitialDismissAction(TranslucentInterstitial owner)
  {
    this.owner = owner;
  }

  @Override
  public void onSkip()
  {
    if (owner.closeCallback != null)
      owner.closeCallback.onClose();
    if (owner.activity != null)
      owner.activity.finish();
  }
}
