/*
 * A one-pixel-wide, full-height overlay strip at the top-left of the screen that takes neither
 * focus nor touches. init registers EdgeLayoutListener, so each global layout pass of the strip
 * refreshes the shortcut manager. show adds the window once, and isAtTop reports whether the
 * strip's on-screen top is at y 0.
 */
package org.valmedex;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.WindowManager;

public class EdgeTriggerView extends OverlayView {

    private WindowManager windowManager;

    private static final Logger log = LoggerFactory.getLogger(EdgeTriggerView.class.getSimpleName());

    public EdgeTriggerView(Context context) {
        super(context);
        init(context);
    }

    public EdgeTriggerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EdgeTriggerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Registered at construction, before show, so the listener sees layout passes from the
        // first attach onward.
        getViewTreeObserver().addOnGlobalLayoutListener(new EdgeLayoutListener(this, context));
    }

    /**
     * Uses the view's on-screen location and returns true only when its top edge sits at screen y
     * 0.
     */
    public boolean isAtTop() {
        int[] position = new int[2];
        getLocationOnScreen(position);
        return position[1] == 0;
    }

    public static WindowManager.LayoutParams createLayoutParams() {
        // Width 1 and MATCH_PARENT height make a thin strip along the left edge;
        // FLAG_NOT_TOUCHABLE passes every touch through to the windows beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(1, WindowManager.LayoutParams.MATCH_PARENT, ListUtils.getOverlayWindowType(), WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.RGBA_8888);
        params.gravity = Gravity.TOP|Gravity.LEFT;
        params.x       = 0;
        params.y       = 0;
        return params;
    }

    /**
     * Adds the window only while it has no parent; failures are printed, not thrown.
     */
    public void show() {
        try {
            if (getParent() == null) {
                windowManager.addView(this, createLayoutParams());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
