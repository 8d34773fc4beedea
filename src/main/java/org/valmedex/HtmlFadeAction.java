/*
 * Runs when an HTML interstitial's placement finishes expanding. It fades the placement background
 * from transparent white to a dark tint over 500 ms, or sets the tint at once before Honeycomb. It
 * then sends the creative an exposureChange event saying it is fully visible, with the view's
 * current rectangle in dp.
 */
package org.valmedex;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HtmlFadeAction extends ExpandCallback
{
  final HtmlInterstitial owner;
  HtmlFadeAction(HtmlInterstitial owner)
  {
    this.owner = owner;
  }

  @Override
  public void onExpandComplete()
  {
    int from = Color.argb(0, 255, 255, 255);
    // An alpha of 178 out of 255 gives a tint that is about 70% opaque.
    int to = Color.argb(178, 25, 25, 25);
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
      ObjectAnimator.ofObject(owner.placement.getView(), "backgroundColor", new ArgbEvaluator(), from, to).setDuration(500).start();
    else
      owner.placement.getView().setBackgroundColor(to);

    // fire a full-screen exposure change event to note that ad is open now
    JSONArray eventData = new JSONArray();
    int percent = 100;
    // The event payload is [100, {x, y, width, height}].
    eventData.put(percent);

    try
    {
      JSONObject newRect = new JSONObject();

      int x = owner.placement.toDp(owner.placement.getView().getLeft());
      int y = owner.placement.toDp(owner.placement.getView().getTop());
      newRect.put("x", x);
      newRect.put("y", y);
      int width = owner.placement.toDp(owner.placement.getView().getWidth());
      int height = owner.placement.toDp(owner.placement.getView().getHeight());
      newRect.put("width", width);
      newRect.put("height", height);
      eventData.put(newRect);
    } catch (JSONException e)
    {
      // If building the rectangle fails, the event still goes out with only the percentage.
      e.printStackTrace();
    }

    owner.triggerEvent("exposureChange", eventData);
  }
}
