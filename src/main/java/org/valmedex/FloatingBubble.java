/*
 * Overlay bubble window anchored to a bottom corner that shows one image sized by its drawable and
 * scale. Touches go through BubbleTouchListener to a GestureTouchListener. While auto-minimize is
 * on, an outside touch or BubbleAutoMinimizeRunnable calls resizeDelayed. That call narrows the
 * image to a third of its width at once and posts resizeRunnable to restore full size after the
 * delay. setScale posts the same runnable with no delay. Both paths remove it before posting, so
 * only the latest restore stays pending.
 */
package org.valmedex;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FloatingBubble extends FrameLayout {

    /**
     * Read by BubbleTouchListener and BubbleAutoMinimizeRunnable; when false, neither narrows the
     * bubble.
     */
    boolean                 autoMinimize    = true;
    private WindowManager   windowManager;
    ImageView               imageView;
    float                   scale           = 1;
    /**
     * Selects the bottom-left or bottom-right corner in createLayoutParams; it is fixed at
     * construction and true for the three inflation-style constructors.
     */
    final boolean           alignLeft;

    /**
     * Intrinsic size of the bubble drawable, the unscaled base for every image size.
     */
    int width;
    int height;

    /**
     * Thumbnail width as a fraction of full width: 3/9f is one third, so a 90 px wide image
     * narrows to 30 px.
     */
    private final float thumbnailRatio = 3 / 9f;

    BubbleSwipeListener swipeListener;
    /**
     * One shared restore runnable, so removeCallbacks cancels any pending restore before a new one
     * is posted.
     */
    private final Runnable resizeRunnable = new BubbleResizeRunnable(this);

    private static final Logger log = LoggerFactory.getLogger(FloatingBubble.class.getSimpleName());

    @SuppressWarnings("unused")
    public FloatingBubble(Context context) {
        super(context);
        alignLeft = true;
        init(context);
    }

    @SuppressWarnings("unused")
    public FloatingBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        alignLeft = true;
        init(context);
    }

    @SuppressWarnings("unused")
    public FloatingBubble(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        alignLeft = true;
        init(context);
    }

    public FloatingBubble(Context context, boolean alignedLeft) {
        super(context);
        alignLeft = alignedLeft;
        init(context);
    }

    @SuppressWarnings("deprecation")
    private void init(Context context) {
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Drawable drawable = getResources().getDrawable(Drawables.bubble);
        // Intrinsic size is read before the image is added, because the first image params are
        // derived from it.
        width = drawable.getIntrinsicWidth();
        height = drawable.getIntrinsicHeight();
        imageView.setImageResource(Drawables.bubble);
        LayoutParams imageParam = new LayoutParams((int) (width * scale), (int) (height * scale));
        addView(imageView, imageParam);
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The doubled platform slop is passed as the first threshold and twice that as the second,
        // so a slop of 8 gives 16 and 32.
        touchSlop *= 2;
        GestureTouchListener gestureListener = new GestureTouchListener(getContext(), new BubbleScaleCallback(this), new BubbleSwipeRunnable(this), new BubbleAutoMinimizeRunnable(this), touchSlop, touchSlop * 2);
        // The gesture listener is wrapped so outside touches trigger the minimize step before the
        // gesture listener sees them.
        setOnTouchListener(new BubbleTouchListener(this, gestureListener));
    }

    /**
     * Bottom gravity makes y an offset up from the bottom edge. FLAG_WATCH_OUTSIDE_TOUCH delivers
     * ACTION_OUTSIDE events to BubbleTouchListener, and FLAG_NOT_TOUCH_MODAL lets other touches
     * reach the windows behind.
     */
    public static WindowManager.LayoutParams createLayoutParams(boolean alignLeft) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, ListUtils.getOverlayWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
        params.gravity = alignLeft ? Gravity.BOTTOM|Gravity.LEFT : Gravity.BOTTOM|Gravity.RIGHT;
        params.x = 0;
        params.y = 0;
        return params;
    }

    /**
     * Adds the window only while it has no parent; failures are printed, not thrown.
     */
    public void show() {
        try {
            if (getParent() == null) {
                windowManager.addView(this, createLayoutParams(alignLeft));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSwipeListener(BubbleSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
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
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setAutoMinimize(boolean autoMinimize) {
        this.autoMinimize = autoMinimize;
    }

    /**
     * Narrows only the width. With a 90 by 90 drawable at scale 1, the image becomes 30 by 90 now
     * and returns to 90 by 90 after delay ms. Calling again before then cancels the older restore,
     * so the delay starts over.
     */
    void resizeDelayed(long delay) {
        ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
        imageParams.width  = (int) ((width * scale) * thumbnailRatio);
        imageParams.height = (int) (height * scale);
        imageView.setLayoutParams(imageParams);
        removeCallbacks(resizeRunnable);
        postDelayed(resizeRunnable, delay);
    }

    /**
     * An equal scale is ignored. A different one cancels any pending restore and posts it with
     * zero delay, so a narrowed bubble returns to full size at the new scale on the next
     * message-loop turn.
     */
    public void setScale(float scale) {
        if (scale != this.scale) {
            this.scale = scale;
            removeCallbacks(resizeRunnable);
            postDelayed(resizeRunnable, 0);
        }
    }
}
