package org.valmedex;

import android.content.Context;
import android.view.WindowManager;

/**
 * The overlay shown while the user is away from the records screen: the edge button, the edge
 * trigger strip and a corner bubble on the other side; each opens the rotary menu.
 */
public class OverlayController {

    private static EdgeSnapView edgeButton;
    private static EdgeTriggerView triggerStrip;
    private static FloatingBubble bubble;

    public static boolean isShowing() {
        return edgeButton != null && edgeButton.getParent() != null;
    }

    public static void show(Context context) {
        // Views are built again only for a new context; otherwise the existing ones are shown
        // again.
        if (edgeButton == null || edgeButton.getContext() != context) {
            edgeButton = new EdgeSnapView(context);
            edgeButton.setup(OverlaySettings.getPrefs(context), Drawables.edgeButton, null);
            triggerStrip = new EdgeTriggerView(context);
        }
        triggerStrip.show();
        edgeButton.show();
        // A new bubble on each show, placed on the side opposite the edge button.
        bubble = new FloatingBubble(context, !edgeButton.isAtLeftEdge());
        bubble.show();
    }

    public static void hide(Context context) {
        // Calling hide before any show throws NullPointerException, since the views are still
        // null.
        edgeButton.hide();
        bubble.hide();
        // Removed only while attached, since WindowManager.removeView throws for a view it does
        // not hold.
        if (triggerStrip.getParent() != null) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(triggerStrip);
        }
        EdgeEvents.hideMenu();
    }
}
