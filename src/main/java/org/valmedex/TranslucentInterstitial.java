/*
 * Banner interstitial shown in a translucent AdActivity window. attach returns early if the
 * activity does not support this ad type. Otherwise it unlocks the activity and sets up the
 * overlay: close button after 5000 ms, padding of 5, and rotation. It builds a rounded frame,
 * registers the finish, show, dismiss and fade listeners, and shows the overlay. Any exception
 * during building finishes the activity.
 */
package org.valmedex;

import android.content.Context;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class TranslucentInterstitial extends BaseAd implements TranslucentAttachable
{
  final InterstitialAdFactory factory;

  public TranslucentInterstitial(InterstitialAdFactory factory, String adId, JSONObject props, JSONObject options)
  {
    super(adId, props, options);
    this.factory = factory;
  }

  @Override
  public String getWindowStyle()
  {
    return "translucent";
  }

  @Override
  public void attach(Context ctx)
  {
    activity = (AdActivity) ctx;

    if (!activity.isSupported(getAdType()))
    {
      // An unsupported type leaves the activity with no content and contextRef unset.
      return;
    }

    contextRef = new WeakReference<Context>(activity);
    activity.setLocked(false);

    frame.setContext(activity);

    OverlayLayout cover = frame.getOverlay();
    cover.setOption("closeButton", true);
    cover.setOption("closeButtonDelay", 5000);
    cover.setOption("paddingX", 5);
    cover.setOption("paddingY", 5);
    cover.setOption("rotate", true);

    frame.setOption("roundFrame", true);
    try
    {
      frame.create(activity);

      frame.setListener(new InterstitialFinishAction(this));
      cover.setListener(new InterstitialShowAction(this));
      cover.setListener(new InterstitialDismissAction(this));
      cover.setListener(new InterstitialFadeAction(this));

      activity.setContentView(cover.getView());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      activity.finish();
    }
  }
}
