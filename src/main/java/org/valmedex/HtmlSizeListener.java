/*
 * Progress listener for MRAID interstitials. Each progress report registers a one-shot layout
 * listener, so size and exposure are sent after the next layout.
 */
package org.valmedex;

import android.view.ViewTreeObserver;

class HtmlSizeListener implements org.valmedex.ProgressListener
{
  final HtmlInterstitial owner;

  HtmlSizeListener(HtmlInterstitial owner)
  {
    this.owner = owner;
  }

  @Override
  public void onProgress(int percent)
  {
    // pass size to creative and update screen rect
    ViewTreeObserver observer = owner.placement.getView().getViewTreeObserver();
    observer.addOnGlobalLayoutListener(new HtmlLayoutListener(this));
  }
}
