/*
 * Banner ad unit. On attach, it builds its frame in the given context. It then puts a load
 * listener on the overlay, which reports the impression and completion, and a click listener on
 * the frame.
 */
package org.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class BannerAd extends BaseAd implements ContextAttachable
{
  final AdFactory factory;

  public BannerAd(AdFactory factory, String adId, JSONObject props, JSONObject options)
  {
    super(adId, props, options);
    this.factory = factory;
  }

  @Override
  public void attach(Context ctx)
  {
    contextRef = new WeakReference<Context>(ctx);
    frame.setContext(contextRef.get());
    frame.create(contextRef.get());
    frame.getOverlay().setListener(new BannerLoadAction(this));
    frame.setListener(new BannerShowAction(this));
  }
}
