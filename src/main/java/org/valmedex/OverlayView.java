package org.valmedex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Base of the views that are added to the window manager on their own. */
public class OverlayView extends FrameLayout {

    /**
     * The three constructors match FrameLayout's, so the view can be built in code or inflated
     * from XML.
     */
    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
