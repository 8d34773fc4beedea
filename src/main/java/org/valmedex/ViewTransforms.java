/*
 * Maps a child view's bounds into a parent's coordinates, using a transformer chosen once by API
 * level.
 */
package org.valmedex;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class ViewTransforms
{
  private static ViewTransformer transformer;

  static
  {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
      transformer = new HoneycombTransformer();
    else
      transformer = new LegacyTransformer();
  }

  static void offsetDescendantRect(ViewGroup parent, View child, Rect bounds)
  {
    transformer.offsetDescendantRect(parent, child, bounds);
  }

  public static void getDescendantRect(ViewGroup parent, View child, Rect bounds)
  {
    // Starts from the child's local box, for example 0,0,100,50, which the transformer then
    // offsets.
    bounds.set(0, 0, child.getWidth(), child.getHeight());
    offsetDescendantRect(parent, child, bounds);
  }
}
