/*
 * Draggable overlay handle that lives in its own window and rests against the left or right screen
 * edge. setup supplies the preferences that show reads through loadPosition and savePosition
 * writes back. Without preferences, the handle starts at the right edge half way down, and
 * positions are not stored. While dragging, touches move the window directly. On release, a small
 * movement counts as a click that jumps to the nearer edge. A longer drag animates to the nearer
 * edge through SnapUpdateListener and SnapEndListener, and SnapEndListener saves the final
 * position.
 */
package org.valmedex;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

public class EdgeSnapView extends OverlayView {

    private WindowManager windowManager;
    private SharedPreferences prefs;
    private int statusBarHeight;
    /**
     * Grip point inside the view at ACTION_DOWN, subtracted from raw positions so the window keeps
     * that point under the finger.
     */
    private PointF touchOffset;
    private PointF currentTouch;
    /**
     * Raw down position, shifted up by the status bar height like currentTouch; the two are
     * compared on release to tell a click from a drag.
     */
    private PointF startTouch;
    private int touchSlop;

    /**
     * Preference keys for the saved window origin; static and non-final, so every instance shares
     * them.
     */
    public static String KEY_POSITION_X = PrefKeys.EDGE_POSITION_X;
    public static String KEY_POSITION_Y = PrefKeys.EDGE_POSITION_Y;

    private static final Logger log = LoggerFactory.getLogger(EdgeSnapView.class.getSimpleName());

    public EdgeSnapView(Context context) {
        super(context);
        init(context);
    }

    public EdgeSnapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EdgeSnapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Caches the window manager, status bar height and touch slop that the touch handling uses.
     */
    private void init(Context context) {
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        statusBarHeight = LayoutUtils.getStatusBarHeight(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Wrap-content window anchored at the top-left, so x and y are offsets from the screen's
     * top-left corner. It takes no focus and is not touch-modal, so touches outside it go to the
     * windows behind.
     */
    public static WindowManager.LayoutParams createLayoutParams(Point position) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, ListUtils.getOverlayWindowType(), WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.RGBA_8888);
        params.gravity = Gravity.TOP|Gravity.LEFT;
        params.x       = position.x;
        params.y       = position.y;
        return params;
    }

    /**
     * Stores the window origin with apply; does nothing before setup has provided preferences.
     */
    void savePosition(WindowManager.LayoutParams params) {
        if (prefs != null) {
            prefs.edit().putInt(KEY_POSITION_X, params.x)
                        .putInt(KEY_POSITION_Y, params.y)
                        .apply();
        }
    }

    /**
     * Any exception from the window manager is ignored, and the position is still saved when save
     * is true.
     */
    final void updateLayout(WindowManager.LayoutParams params, boolean save) {
        try {
            windowManager.updateViewLayout(this, params);
        } catch (Exception e) {
        }
        if (save) {
            savePosition(params);
        }
    }

    /**
     * Animates x over 150 ms to the nearer edge. With a screen width of 1080, x 700 goes to 1080,
     * while x 300 and x 540 go to 0. Nothing happens when x is already 0 or the screen width. Each
     * frame mutates this same params object, which is saved when the animation ends.
     */
    private void snapToEdge() {
        int deviceWidth = LayoutUtils.getScreenWidth(getContext());
        // The cast relies on the view being attached through addView; the callers are attach,
        // configuration change and touch release.
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
        if (layoutParams.x != 0 && layoutParams.x != deviceWidth) {
            int target = layoutParams.x > deviceWidth / 2 ? deviceWidth : 0;
            ValueAnimator vx = ValueAnimator.ofInt(layoutParams.x, target);
            vx.setDuration(150);
            vx.addUpdateListener(new SnapUpdateListener(this, layoutParams));
            vx.addListener(              new SnapEndListener(this, layoutParams));
            vx.start();
        }
    }

    /**
     * Uses the saved origin, defaulting to the right edge at half the screen height; on a
     * 1080x1920 screen the default is (1080, 960).
     */
    private Point loadPosition() {
        int deviceWidth = LayoutUtils.getScreenWidth(getContext());
        int deviceHeight = LayoutUtils.getScreenHeight();
        Point position;
        if (prefs == null) {
            position = new Point(deviceWidth, deviceHeight / 2);
        } else {
            int x = prefs.getInt(EdgeSnapView.KEY_POSITION_X, deviceWidth);
            int y = prefs.getInt(EdgeSnapView.KEY_POSITION_Y, deviceHeight / 2);
            position = new Point(x, y);
        }
        return position;
    }

    /**
     * Adds the window only while it has no parent, so repeated calls do nothing; failures are
     * printed, not thrown.
     */
    public void show() {
        try {
            if (getParent() == null) {
                windowManager.addView(this, createLayoutParams(loadPosition()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplies the preferences used for loading and saving position, plus the background and the
     * click action fired on a tap.
     */
    public void setup(SharedPreferences prefs, int resId, View.OnClickListener onClickListener) {
        this.prefs = prefs;
        setBackgroundResource(resId);
        setOnClickListener(onClickListener);
    }

    /**
     * Removes the window only while it is attached; failures are printed, not thrown.
     */
    public void hide() {
        try {
            if (getParent() != null) {
                windowManager.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Snaps once the window exists, so a saved or default origin that is not on an edge is
        // corrected.
        snapToEdge();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-snaps after a configuration change against the current screen width.
        snapToEdge();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Every event is consumed, so a click fires only through the explicit performClick below.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int deviceWidth = LayoutUtils.getScreenWidth(getContext());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchOffset  = new PointF(event.getX(), event.getY());
                // Raw y is taken less the status bar height, the same frame that params.y is set
                // in during a move.
                startTouch   = new PointF(event.getRawX(), event.getRawY() - statusBarHeight);
                currentTouch = new PointF(startTouch.x, startTouch.y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release counts as a click when it moved less than touchSlop on both axes; with
                // a slop of 8, (5, 3) is a click and (9, 0) is a drag. updateLayout saves the edge
                // before isAtLeftEdge reads the preferences, so the report reflects the new side.
                if (GeometryUtils.isNear(currentTouch, startTouch, touchSlop)) {
                    params.x = params.x > deviceWidth / 2 ? deviceWidth : 0;
                    updateLayout(params, true);
                    performClick();
                    EdgeEvents.onEdgeClicked(isAtLeftEdge());
                } else {
                    snapToEdge();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves the window so the grip point follows the finger; nothing is saved until
                // release.
                currentTouch = new PointF(event.getRawX(), event.getRawY() - statusBarHeight);
                params.x = (int) (currentTouch.x - touchOffset.x);
                params.y = (int) (currentTouch.y - touchOffset.y);
                updateLayout(params, false);
                break;
        }
        return true;
    }

    /**
     * Reads the saved position, not the live window. Without preferences the default is the right
     * edge, so this returns false; any x of 0 or less counts as left.
     */
    public boolean isAtLeftEdge() {
        Point position = loadPosition();
        return position != null && position.x <= 0;
    }
}
