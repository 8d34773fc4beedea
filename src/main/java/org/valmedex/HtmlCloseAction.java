/*
 * On skip, MRAID creatives are set hidden and then closed. Other creatives finish the hosting
 * activity.
 */
package org.valmedex;

class HtmlCloseAction extends HideAction
{
  final HtmlInterstitial owner;

  HtmlCloseAction(HtmlInterstitial owner)
  {
    this.owner = owner;
  }

  @Override
  public void onSkip()
  {
    if (owner.isMraid)
    {
      owner.setState("hidden");
      owner.close();
    }
    else
      owner.activity.finish();
  }
}
