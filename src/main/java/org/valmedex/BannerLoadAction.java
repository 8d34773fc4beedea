package org.valmedex;

/**
 * Banner load listener: reports the impression, then runs the completion callback if one is set.
 */
class BannerLoadAction extends ExpandCallback
{
  final BannerAd owner;

  BannerLoadAction(BannerAd owner)
  {
    this.owner = owner;
  }

  @Override
  public void onExpandComplete()
  {
    owner.notifyImpression();

    if (owner.completionCallback != null)
      owner.completionCallback.onComplete();
  }
}
