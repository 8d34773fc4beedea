/*
 * ViewTransformer whose only method delegates, so any change to the rect comes from ViewGroupUtil
 * and not from this class.
 */
package org.valmedex;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Passes the mapping unchanged to ViewGroupUtil.
 */
class HoneycombTransformer implements ViewTransformer
{
	
	@Override
	public void offsetDescendantRect(ViewGroup container, View view, Rect rect)
	{
		ViewGroupUtil.offsetDescendantRect(container, view, rect);
	}
}
