/*
 * When the close button shows, locks the activity. MRAID ads also get a back-key listener on the
 * root view.
 */
package org.valmedex;

class HtmlShowAction extends ShowAction
{
  final HtmlInterstitial owner;

  HtmlShowAction(HtmlInterstitial owner)
  {
    this.owner = owner;
  }

  @Override
  public void onCloseShown()
  {
    owner.activity.setLocked(true);

    if (owner.isMraid)
    {
      owner.placement.getRoot().setOnKeyListener(new BackKeyListener(this));
    }
  }
}
