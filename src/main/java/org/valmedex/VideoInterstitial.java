/*
 * Video interstitial shown in a translucent AdActivity. attach returns early for unsupported ad
 * types. Otherwise it unlocks the activity, builds the layout on a black background, shows it and
 * installs an error handler. A build failure goes to the error callback and finishes the activity.
 * configure and addControls register the click box, timer, optional skip, close, click and
 * completion handlers.
 */
package org.valmedex;

import android.content.Context;
import android.graphics.Color;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class VideoInterstitial extends VideoInterstitialBase implements TranslucentAttachable
{
  final InterstitialAdFactory factory;

  public VideoInterstitial(InterstitialAdFactory factory, String adId, JSONObject props, JSONObject options)
  {
    super(adId, props, options);
    this.factory = factory;
  }

  @Override
  protected void dismiss()
  {
    if (activity != null)
    {
      activity.setLocked(true);
      super.dismiss();
      // After relocking and the base dismiss, the activity finishes only when prepare returns
      // false.
      if (!prepare())
        activity.finish();
    }
  }

  @Override
  public void attach(Context ctx)
  {
    // setup the controls, assuming we match the requested ad type
    activity = (AdActivity) ctx;
    if (!activity.isSupported(getAdType()))
    {
      return;
    }

    activity.setLocked(false);
    contextRef = new WeakReference<Context>(ctx);

    try
    {
      buildLayout();
      root.setBackgroundColor(Color.BLACK);
      activity.setContentView(root);
      controls.setListener(new VideoErrorAction(this));
    }

    catch (AdException e)
    {
      // The error callback is optional, but the activity finishes either way.
      if (errorCallback != null)
        errorCallback.onError();
      activity.finish();
    }
  }

  @Override
  protected void addControls()
  {
    // setup listeners for controls
    frame.getOverlay().setOption("closeButton", true);
    frame.getOverlay().setOption("rotate", true);
    frame.getOverlay().setListener(new VideoCloseAction(this));
  }

  @Override
  protected void configure()
  {
    controls.setOption("clickBox", true);
    // The default of 0, or any value up to 0, leaves the video unskippable. A value of 5 enables
    // skipping with skipAfter set to 5.
    final int skipAt = settings.optInt("skippableIn", 0);

    if (skipAt > 0)
    {
      controls.setOption("skippable", true);
      controls.setOption("skipAfter", skipAt);
      controls.setListener(new SkipEnableAction(this));
    }

    controls.setOption("showTimer", true);
    controls.setOption("clickBoxText", "Get Application");
    controls.setListener(new VideoSkipAction(this));
    controls.setListener(new VideoCompletedAction(this));
  }
}
