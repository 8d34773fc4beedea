/*
 * Full-screen HTML ad shown in an AdActivity with a translucent window. attach initialises the ad,
 * fires the impression and shows the placement view. For MRAID ads it also registers a progress
 * listener that later reports size and exposure. configure sets the close-button timing and layout
 * options, registers the close, fade (MRAID only) and show listeners, and draws a bordered rounded
 * background on API 16 and later. It leaves the activity unlocked until the close button appears.
 */
package org.valmedex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class HtmlInterstitial extends HtmlAd implements TranslucentAttachable
{
  final InterstitialAdFactory factory;

  public HtmlInterstitial(InterstitialAdFactory factory, String adId, JSONObject props, JSONObject options)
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
    // The context must be an AdActivity, or this cast throws ClassCastException.
    activity = (AdActivity)ctx;
    contextRef = new WeakReference<Context>(ctx);
    initialize();
    fireImpression();
    activity.setContentView(placement.getView());

    if (isMraid)
    {
      activity.setProgressListener(new HtmlSizeListener(this));
    }
  }

  @Override
  public void configure()
  {
    placement.setOption("closeButton", true);
    placement.setOption("rotate", true);
    placement.setOption("mraidAd", isMraid);
    // This 5 dp padding goes on the overlay view, while the placement's own padding options are
    // set to 0.
    int padding = dp(5);
    placement.setOption("paddingY", 0);
    placement.setOption("paddingX", 0);

    if (!isMraid)
      placement.setOption("closeButtonDelay", 5000);
    else
    {
      // xButtonAfter is in seconds, so 3 becomes 3000 ms. The default 0 shows the button at once.
      int appearanceDelay = settings.optInt("xButtonAfter", 0) * 1000;
      placement.setOption("closeButtonAppearanceDelay", appearanceDelay);

      // The default countdown of 5 seconds gives 5000 ms, the same as the fixed delay used for
      // non-MRAID ads.
      int countdown = settings.optInt("xButtonCountdown", 5) * 1000;
      placement.setOption("closeButtonDelay", countdown);
    }

    // setup listeners for controls
    placement.setListener(new HtmlCloseAction(this));

    if (isMraid)
    {
      placement.setListener(new HtmlFadeAction(this));
    }

    View view = placement.getOverlay();
    // add padding around the view
    view.setPadding(padding, padding, padding, padding);

    // add a border around the view
    GradientDrawable background;
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
    {
      background = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
        new int[]{Color.parseColor("#AAAAAA"), Color.parseColor("#DDDDDD")});
      background.setCornerRadius(15.0f);
      background.setStroke(3, Color.parseColor("#000000"));
      if (isMraid)
        background.setColor(Color.WHITE);
      view.setBackground(background);
    }

    // HtmlShowAction locks the activity again once the close button shows.
    activity.setLocked(false);

    placement.setListener(new HtmlShowAction(this));
  }
}
