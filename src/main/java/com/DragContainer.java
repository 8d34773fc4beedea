package com;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import org.valmedex.DragItem;
import org.valmedex.GeometryUtils;
import org.valmedex.HostLongPressRunnable;
import org.valmedex.ItemsChangedListener;
import org.valmedex.MoveAnimatorUpdateListener;
import org.valmedex.OffsetAnimatorUpdateListener;
import org.valmedex.ResetRunnable;
import org.valmedex.SettleRunnable;

/**
 * Lays its items out at slots and lets a long-pressed item be dragged to another slot; the
 * others move out of the way. A short tap clicks the child under the finger.
 */
public abstract class DragContainer extends FrameLayout implements View.OnTouchListener {

    private static final int ANIMATION_MS = 150;
    /**
     * Starts empty so that layout and touch handling work before setDragItems.
     */
    private DragItem[] items = new DragItem[0];
    private final Point dragPoint = new Point();
    private final Point startPoint = new Point();
    private final Point touchPoint = new Point();
    private final Runnable longPressRunnable = new HostLongPressRunnable(this);
    private final int touchSlop;
    private View longPressView;
    private boolean longPressed;
    private boolean animating;
    private DragItem dragged;
    private ItemsChangedListener itemsChangedListener;
    protected boolean dragEnabled;

    public DragContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Top-left corner of the slot at index. */
    protected abstract Point getSlot(int index);

    protected void setDragItems(DragItem[] items, ItemsChangedListener listener) {
        this.items = items;
        this.itemsChangedListener = listener;
        requestLayout();
    }

    protected DragItem[] getDragItems() {
        return items;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only drag items are placed at slots; other children keep what FrameLayout's layout gave
        // them.
        for (int i = 0; i < items.length; i++) {
            View view = items[i].view;
            Point slot = getSlot(i);
            view.layout(slot.x, slot.y, slot.x + view.getMeasuredWidth(), slot.y + view.getMeasuredHeight());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchPoint.set(x, y);
                startPoint.set(x, y);
                dragPoint.set(0, 0);
                longPressed = false;
                // childAt walks from the last added child, so the top-most visible child under the
                // finger wins.
                longPressView = childAt(x, y);
                dragged = null;
                // dragged stays null when the touched child isn't a drag item, so that child can
                // be clicked but not dragged.
                for (DragItem item : items) {
                    if (item.view == longPressView) {
                        dragged = item;
                    }
                }
                // The long press fires after the system timeout unless the finger leaves touch
                // slop or lifts first.
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                touchPoint.set(x, y);
                if (!longPressed) {
                    // Leaving touch slop before the long press cancels it; that gesture then gives
                    // neither a drag nor a click.
                    if (!GeometryUtils.isWithinRange(startPoint.x, startPoint.y, x, y, touchSlop)) {
                        removeCallbacks(longPressRunnable);
                    }
                } else if (dragEnabled && dragged != null) {
                    // The offset is dragPoint plus the finger's travel from startPoint: dragPoint
                    // (0,0), start (100,100) and finger (130,90) give (30,-10).
                    setItemOffset(dragged, dragPoint.x + x - startPoint.x, dragPoint.y + y - startPoint.y);
                    // While one slot change animates, no other is started.
                    if (!animating) {
                        moveToNearestSlot();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                // ACTION_CANCEL also releases a drag, but a click needs ACTION_UP within touch
                // slop.
                if (longPressed && dragEnabled && dragged != null) {
                    release();
                } else if (!longPressed && longPressView != null && event.getActionMasked() == MotionEvent.ACTION_UP
                        && GeometryUtils.isWithinRange(startPoint.x, startPoint.y, x, y, touchSlop)) {
                    longPressView.performClick();
                }
                longPressView = null;
                break;
        }
        // Always consumes the event, so this listener receives the whole gesture.
        return true;
    }

    private View childAt(int x, int y) {
        Rect rect = new Rect();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            child.getHitRect(rect);
            if (child.getVisibility() == VISIBLE && rect.contains(x, y)) {
                return child;
            }
        }
        return null;
    }

    /** When the dragged item is nearest another slot, the items between move by one slot. */
    private void moveToNearestSlot() {
        View view = dragged.view;
        float cx = view.getLeft() + view.getTranslationX();
        float cy = view.getTop() + view.getTranslationY();
        int from = indexOf(items, dragged);
        int target = from;
        // A slot wins only when strictly nearer than the current best, which starts at the item's
        // own slot, so a tie keeps the item where it is.
        for (int i = 0; i < items.length; i++) {
            Point slot = getSlot(i);
            Point best = getSlot(target);
            // Compares top-left corners, the same point getSlot returns.
            if (GeometryUtils.distance(cx, cy, slot.x, slot.y) < GeometryUtils.distance(cx, cy, best.x, best.y)) {
                target = i;
            }
        }
        if (target == from) {
            return;
        }
        // The dragged item goes to target and the rest keep their order: [A,B,C,D] with B dragged
        // to 3 gives [A,C,D,B], and C and D each move back one slot.
        DragItem[] newItems = new DragItem[items.length];
        for (int i = 0, j = 0; i < items.length; i++) {
            if (i == target) {
                newItems[i] = dragged;
            } else {
                if (items[j] == dragged) {
                    j++;
                }
                newItems[i] = items[j++];
            }
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        for (int i = 0; i < newItems.length; i++) {
            int old = indexOf(items, newItems[i]);
            // Only items whose index changed get an offset animation; the dragged item follows the
            // finger instead.
            if (newItems[i] != dragged && old != i) {
                animator.addUpdateListener(new OffsetAnimatorUpdateListener(this, newItems[i],
                        getSlot(i).x - getSlot(old).x, getSlot(i).y - getSlot(old).y));
            }
        }
        // The dragged item's place moves from slot "from" to slot "target"; the settle keeps it
        // under the finger.
        final Runnable settle = new SettleRunnable(this, newItems, getSlot(target), getSlot(from), dragged);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                post(settle);
            }
        });
        // Set before start, so moves arriving during the animation don't start another slot
        // change.
        animating = true;
        animator.setDuration(ANIMATION_MS).start();
    }

    /** The dragged item glides back to its slot; then the order is reported. */
    private void release() {
        View view = dragged.view;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new MoveAnimatorUpdateListener(this, view, view.getTranslationX(),
                -view.getTranslationX(), view.getTranslationY(), -view.getTranslationY()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Posted so that the reset runs after the animator's end callbacks have finished.
                post(new ResetRunnable(DragContainer.this, items));
            }
        });
        animator.setDuration(ANIMATION_MS).start();
    }

    private static int indexOf(DragItem[] items, DragItem item) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == item) {
                return i;
            }
        }
        // -1 when the item isn't in the array.
        return -1;
    }

    public static Point getDragPoint(DragContainer host) {
        return host.dragPoint;
    }

    public static Point getStartPoint(DragContainer host) {
        return host.startPoint;
    }

    public static Point getTouchPoint(DragContainer host) {
        return host.touchPoint;
    }

    public static DragItem[] getItems(DragContainer host) {
        return host.items;
    }

    public static void setItems(DragContainer host, DragItem[] items) {
        host.items = items;
    }

    public static ItemsChangedListener getItemsChangedListener(DragContainer host) {
        return host.itemsChangedListener;
    }

    public static View getLongPressView(DragContainer host) {
        return host.longPressView;
    }

    public static boolean isLongPressed(DragContainer host) {
        return host.longPressed;
    }

    public static void setLongPressed(DragContainer host, boolean longPressed) {
        host.longPressed = longPressed;
    }

    /** Lays the items out again at their slots. */
    public static void relayoutItems(DragContainer host) {
        host.requestLayout();
    }

    public static void setItemOffset(DragItem item, float dx, float dy) {
        item.offsetX = dx;
        item.offsetY = dy;
        // The offset is kept on the item as well as applied to the view as translation.
        setViewPosition(item.view, dx, dy);
    }

    /** The position is an offset from the view's laid-out place. */
    public static void setViewPosition(View view, float x, float y) {
        view.setTranslationX(x);
        view.setTranslationY(y);
    }
}
