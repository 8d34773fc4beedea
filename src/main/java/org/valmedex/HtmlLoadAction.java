/*
 * When an inline HTML ad's placement finishes expanding, fires the impression, then the completion
 * callback if one is set.
 */
package org.valmedex;

class HtmlLoadAction extends ExpandCallback
{
  final HtmlInterstitialAd owner;

  HtmlLoadAction(HtmlInterstitialAd owner)
  {
    this.owner = owner;
  }

  @Override
  public void onExpandComplete()
  {
    owner.fireImpression();

    if (owner.completionCallback != null)
      owner.completionCallback.onComplete();
  }
}
