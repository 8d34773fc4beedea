package org.valmedex;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Passes the visibility check unchanged to ViewGroupUtil.
 */
class HoneycombTransformer implements ViewTransformer
{
	
	@Override
	public void checkVisible(ViewGroup container, View view, Rect rect)
	{
		ViewGroupUtil.checkVisible(container, view, rect);
	}
}
