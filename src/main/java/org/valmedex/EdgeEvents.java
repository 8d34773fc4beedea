package org.valmedex;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.menu.rotary.RotaryLayout;

/**
 * A tap on the edge button or a swipe on the corner bubble opens the rotary app menu on that
 * side, in a full-screen window; a tap beside the menu closes it.
 */
public class EdgeEvents {

    private static View menuWindow;

    public static void onEdgeClicked(boolean atLeftEdge) {
        showMenu(atLeftEdge);
    }

    public static void onBubbleDismissed(boolean alignLeft) {
        showMenu(alignLeft);
    }

    static void showMenu(boolean alignLeft) {
        hideMenu();
        Context context = AppContextHolder.getAppContext();
        menuWindow = View.inflate(context, Layouts.rotary_menu, null);
        RotaryLayout rotary = (RotaryLayout) menuWindow.findViewById(ViewIds.rotaryMenu);
        LayoutUtils.setAlignedLeft(rotary, alignLeft);
        rotary.collectItems();
        rotary.bindItems();
        rotary.setOnTouchListener(rotary);
        menuWindow.setOnClickListener(v -> hideMenu());
        try {
            windowManager().addView(menuWindow, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, ListUtils.getOverlayWindowType(), 0, PixelFormat.TRANSLUCENT));
        } catch (Exception e) {
            menuWindow = null;
        }
    }

    public static boolean isMenuShowing() {
        return menuWindow != null;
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
