package org.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Inline HTML ad unit. attach keeps the context weakly, initialises the ad and installs a load
 * listener that fires the impression and then the completion callback. configure adds no options.
 */
class HtmlInterstitialAd extends HtmlAd implements ContextAttachable
{
  final AdFactory factory;

  public HtmlInterstitialAd(AdFactory factory, String adId, JSONObject props, JSONObject options)
  {
    super(adId, props, options);
    this.factory = factory;
  }

  @Override
  public void configure()
  {
  }

  @Override
  public void attach(Context ctx)
  {
    contextRef = new WeakReference<Context>(ctx);
    initialize();
    placement.setListener(new HtmlLoadAction(this));
  }
}
