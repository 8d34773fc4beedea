/*
 * Helpers for the offset between two views' window locations and for reading or setting a view's
 * left or right gravity inside a FrameLayout.
 */
package org.valmedex;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LayoutUtils extends ScreenUtils {

    /**
     * Offset of viewB's window location from viewA's: A at (10, 20) and B at (40, 70) give (30,
     * 50). The array is reused once A's values are copied out.
     */
    public static Point offsetBetween(View viewA, View viewB) {
        int[] parentLocation = new int[2];
        viewA.getLocationInWindow(parentLocation);
        int left = parentLocation[0];
        int top = parentLocation[1];
        viewB.getLocationInWindow(parentLocation);
        return new Point(parentLocation[0] - left, parentLocation[1] - top);
    }

    @SuppressLint("RtlHardcoded")
    public static void setAlignedLeft(View view, boolean alignedLeft) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
            if (alignedLeft) {
                frameLayoutParams.gravity &= ~Gravity.RIGHT;
                frameLayoutParams.gravity |= Gravity.LEFT;
            } else {
                frameLayoutParams.gravity &= ~Gravity.LEFT;
                frameLayoutParams.gravity |= Gravity.RIGHT;
            }
            view.setLayoutParams(frameLayoutParams);
        }
    }

    /**
     * Non-FrameLayout params default to true. Every bit of LEFT must be set, so a RIGHT gravity,
     * which shares only one of them, reads as not left.
     */
    public static boolean isAlignedLeft(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        return layoutParams instanceof FrameLayout.LayoutParams ? (((FrameLayout.LayoutParams) layoutParams).gravity & Gravity.LEFT) == Gravity.LEFT : true;
    }

}
