/*
 * Inline VAST video ad unit. configure turns on sound control, unmutes and enables continuous
 * playback. attach keeps the context weakly, then creates the overlay, sets up the ad view and
 * starts playback.
 */
package org.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class VastVideoAd extends VastAd implements ContextAttachable
{
  final AdFactory factory;

  public VastVideoAd(AdFactory factory, String adId, JSONObject props, JSONObject options)
  {
    super(adId, props, options);
    this.factory = factory;
  }

  @Override
  protected void configure()
  {
    controls.setOption("soundControl", true);
    controls.setMuted(false);
    controls.setOption("continuous", true);
  }

  @Override
  public void attach(Context ctx)
      throws AdException
  {
    contextRef = new WeakReference<Context>(ctx);
    createOverlay();
    setupAdView();
    startPlayback();
  }
}
