package org.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.menu.rotary.RotaryLayout;

/**
 * A tap on the edge button or a swipe on the corner bubble opens the rotary app menu on that
 * side, in a full-screen window; a sideways swipe turns its pages, a tap beside the menu closes it.
 */
public class EdgeEvents {

    /**
     * At most one menu window exists; null while none is shown.
     */
    private static View menuWindow;

    public static void onEdgeClicked(boolean atLeftEdge) {
        showMenu(atLeftEdge);
    }

    public static void onBubbleSwiped(boolean alignLeft) {
        showMenu(alignLeft);
    }

    static void showMenu(boolean alignLeft) {
        // Removes any open menu first, so opening again never stacks windows.
        hideMenu();
        Context context = AppContextHolder.getAppContext();
        menuWindow = View.inflate(context, Layouts.rotary_menu, null);
        final RotaryLayout rotary = (RotaryLayout) menuWindow.findViewById(ViewIds.rotaryMenu);
        LayoutUtils.setAlignedLeft(rotary, alignLeft);
        rotary.collectItems();
        rotary.bindItems();
        rotary.setOnTouchListener(new View.OnTouchListener() {
            float downX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A sideways swipe outside edit mode turns the menu to the next or previous page.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                }
                float dx = event.getX() - downX;
                // More than a quarter of the view's width counts as a swipe, e.g. over 270 px on a
                // 1080 px wide menu.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && !rotary.isEditing() && Math.abs(dx) > v.getWidth() / 4) {
                    // On a left-aligned menu a rightward swipe goes forward; on a right-aligned
                    // menu a leftward swipe goes forward.
                    turnPage(rotary, dx > 0 == LayoutUtils.isAlignedLeft(rotary));
                }
                // Every event still reaches the rotary, so its own drag and edit handling keeps
                // working.
                return rotary.onTouch(v, event);
            }
        });
        menuWindow.setOnClickListener(new MenuCloseListener());
        try {
            windowManager().addView(menuWindow, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, ListUtils.getOverlayWindowType(), 0, PixelFormat.TRANSLUCENT));
        } catch (Exception e) {
            // Cleared so hideMenu does not try to remove a view that was never added.
            menuWindow = null;
        }
    }

    static void turnPage(final RotaryLayout rotary, boolean forward) {
        final float from = rotary.getDegree();
        final float delta = forward ? rotary.snapDegree(from) : rotary.snapDegreeBackward(from);
        final int page = forward ? GeometryUtils.nextIndex(rotary.getPage(), 3) : GeometryUtils.previousIndex(rotary.getPage(), 3);
        // Runs from 0 to 1 over 300 ms; the update listener maps that fraction onto the turn.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator.addUpdateListener(new TurnUpdateListener(rotary, from, delta));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The page number changes only when the turn ends, not while it animates.
                rotary.setPage(page);
            }
        });
        animator.start();
    }

    public static void hideMenu() {
        if (menuWindow != null) {
            windowManager().removeView(menuWindow);
            menuWindow = null;
        }
    }

    private static WindowManager windowManager() {
        return (WindowManager) AppContextHolder.getAppContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
