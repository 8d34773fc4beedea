/*
 * One-shot layout listener for an MRAID interstitial. After the next layout of the view, it sends
 * the view's size in dp as a sizeChange event, then a full exposureChange event with the view's
 * rectangle.
 */
package org.valmedex;

import android.view.ViewTreeObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HtmlLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
  final HtmlSizeListener owner;

  HtmlLayoutListener(HtmlSizeListener owner)
  {
    this.owner = owner;
  }

  @Override
  public void onGlobalLayout()
  {
    ViewTreeObserver observer = owner.owner.placement.getView().getViewTreeObserver();
    // Removing itself first makes it run once per registration. Without this, every later layout
    // pass would send the events again.
    observer.removeGlobalOnLayoutListener(this);

    JSONArray eventData = new JSONArray();

    // fire the event
    int width = owner.owner.placement.toDp(owner.owner.placement.getView().getWidth());
    int height = owner.owner.placement.toDp(owner.owner.placement.getView().getHeight());

    eventData.put(width);
    // The sizeChange payload is [width, height], for example [320, 480].
    eventData.put(height);

    owner.owner.triggerEvent("sizeChange", eventData);

    // fire a full-screen exposure change event to note that ad is showing.
    eventData = new JSONArray();
    int percent = 100;
    eventData.put(percent);

    try
    {
      JSONObject newRect = new JSONObject();

      int x = owner.owner.placement.toDp(owner.owner.placement.getView().getLeft());
      int y = owner.owner.placement.toDp(owner.owner.placement.getView().getTop());
      newRect.put("x", x);
      newRect.put("y", y);
      // The rectangle reuses the width and height measured above, so both events report the same
      // size.
      newRect.put("width", width);
      newRect.put("height", height);
      eventData.put(newRect);
    } catch (JSONException e)
    {
      // If building the rectangle fails, exposureChange is still sent with only [100].
      e.printStackTrace();
    }

    owner.owner.triggerEvent("exposureChange", eventData);

  }
}
