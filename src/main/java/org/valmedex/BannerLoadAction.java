package org.valmedex;

/**
 * Banner load listener: reports the load, then runs the completion callback if one is set.
 */
class BannerLoadAction extends PlainAction
{
  final BannerAd owner;

  BannerLoadAction(BannerAd owner)
  {
    this.owner = owner;
  }

  @Override
  public void onExpandComplete()
  {
    owner.notifyLoad();

    if (owner.completionCallback != null)
      owner.completionCallback.onComplete();
  }
}
