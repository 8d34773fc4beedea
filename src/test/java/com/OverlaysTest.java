package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.app.usage.UsageStatsManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.garnolia.video.player.R;
import com.menu.rotary.RotaryLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;
import org.valmedex.AppIconView;
import org.valmedex.EdgeSnapView;
import org.valmedex.EdgeTriggerView;
import org.valmedex.FloatingBubble;
import org.valmedex.OverlayController;
import org.valmedex.OverlaySettings;
import org.valmedex.PrefKeys;
import org.valmedex.AppInfo;
import org.valmedex.EncodedStringConstants;
import org.valmedex.Layouts;
import org.valmedex.ListUtils;
import org.valmedex.PrefsUtils;
import org.valmedex.ShortcutManager;
import org.valmedex.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class OverlaysTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Moves the main looper clock forward by ms and runs everything due in that time.
     */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Installs launcher apps app0..app(n-1). */
    static void installApps(int n) {
        // Each app gets its own package, test.appN, so that usage stats can target one app by
        // name.
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        for (int i = 0; i < n; i++) {
            ComponentName c = new ComponentName("test.app" + i, "test.app" + i + ".Main");
            pm.addActivityIfNotPresent(c);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(c, filter);
        }
    }

    /**
     * digits needs at least four characters; the first four go one each into boxes e1 to e4.
     */
    static void type(Activity a, String digits) {
        int[] ids = {R.id.e1, R.id.e2, R.id.e3, R.id.e4};
        for (int i = 0; i < 4; i++) {
            ((EditText) a.findViewById(ids[i])).setText(digits.substring(i, i + 1));
        }
    }

    @Test
    public void pinIsSavedOnlyWhenTypedTwiceTheSame() throws Exception {
        ActivityController<PinCodeActivity> c = Robolectric.buildActivity(PinCodeActivity.class).setup();
        PinCodeActivity a = c.get();
        TextView title = a.findViewById(R.id.er);
        // The first entry only asks for a repeat, and a different second entry shows e5 and leaves
        // the pin unset at -1.
        type(a, "1234");
        assertEquals(a.getString(R.string.cp), title.getText().toString());
        type(a, "5678");
        assertEquals(View.VISIBLE, a.findViewById(R.id.e5).getVisibility());
        assertEquals(-1, PrefsUtils.getInt(EncodedStringConstants.PIN_CODE, -1));
        // Two matching entries save the number as an int, together with the time it was set.
        type(a, "4321");
        type(a, "4321");
        assertEquals(4321, PrefsUtils.getInt(EncodedStringConstants.PIN_CODE, -1));
        assertTrue(PrefsUtils.getLong(EncodedStringConstants.PIN_SET_TIME, 0) > 0);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    static TagPickerOverlay showPicker(int mode, boolean[] saved) {
        TagPickerOverlay picker = (TagPickerOverlay) View.inflate(app(), Layouts.tag_picker_overlay, null);
        // A one-element array lets the lambda record the call, since captured locals must be
        // effectively final.
        picker.show(mode, () -> saved[0] = true);
        // Waits out the show, after which the overlay must be attached.
        idle(500);
        assertNotNull(picker.getParent());
        return picker;
    }

    static void tap(TagPickerOverlay picker, int... positions) {
        GridView grid = picker.findViewById(ViewIds.appGrid);
        for (int p : positions) {
            // Clicks by position without a real child view; the id passed equals the position.
            grid.performItemClick(null, p, p);
        }
    }

    @Test
    public void pickerKeepsNineSavesOnConfirmAndClosesWithoutSaving() throws Exception {
        installApps(12);
        boolean[] saved = {false};
        TagPickerOverlay picker = showPicker(0, saved);
        assertEquals(12, ((GridView) picker.findViewById(ViewIds.appGrid)).getAdapter().getCount());
        // Eleven taps against a limit of nine leave the count at 9/9, and the extra picks are
        // dropped.
        tap(picker, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        assertEquals("(9/9)", ((TextView) picker.findViewById(ViewIds.countText)).getText().toString());
        picker.findViewById(ViewIds.confirmButton).performClick();
        idle(500);
        assertTrue(saved[0]);
        assertNull(picker.getParent());
        // Confirm in mode 0 saves exactly the nine picked apps as top apps.
        assertEquals(9, ShortcutManager.getInstance(app()).getTopApps().size());

        // Mode 1 edits the home apps; each way out saves nothing.
        saved[0] = false;
        picker = showPicker(1, saved);
        tap(picker, 0);
        picker.findViewById(ViewIds.cancelButton).performClick();
        idle(500);
        assertNull(picker.getParent());
        picker = showPicker(1, saved);
        tap(picker, 0);
        picker.findViewById(ViewIds.dismissArea).performClick();
        idle(500);
        assertNull(picker.getParent());
        picker = showPicker(1, saved);
        tap(picker, 0);
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(500);
        assertNull(picker.getParent());
        picker = showPicker(1, saved);
        tap(picker, 0);
        // The close-system-dialogs broadcast closes the picker as well, like cancel, the dismiss
        // area and back.
        app().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        idle(10);
        assertNull(picker.getParent());
        assertFalse(saved[0]);
        // None of the four exits saved a home app.
        assertTrue(ShortcutManager.getInstance(app()).getHomeApps().isEmpty());
    }

    /** The root view of the window that holds a view of the given type or id, or null. */
    static View window(Class<?> type, int id) {
        // Scans every window added in the process, overlay windows included.
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        for (String name : g.getViewRootNames()) {
            View v = g.getRootView(name);
            // An id of 0 matches the root view by type; any other id matches a root that contains
            // that id.
            if (id == 0 ? type.isInstance(v) : v.findViewById(id) != null) {
                return v;
            }
        }
        return null;
    }

    static void touch(View v, int action, float x, float y) {
        // Down time is 0 and there is no meta state; x and y are relative to v.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    static void tapAt(View v, float x, float y) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
    }

    static List<AppIconView> icons(View panel) {
        List<AppIconView> icons = new ArrayList<>();
        // Only the AppIconView children count, so any other children of the panel are skipped.
        for (int i = 0; i < ((AppPanel) panel).getChildCount(); i++) {
            if (((AppPanel) panel).getChildAt(i) instanceof AppIconView) {
                icons.add((AppIconView) ((AppPanel) panel).getChildAt(i));
            }
        }
        return icons;
    }

    @Test
    public void edgeButtonOpensRotaryMenuWhoseIconsLaunchAndReorder() throws Exception {
        installApps(12);
        long now = System.currentTimeMillis();
        // Only test.app11 has usage stats, so it is the app expected first on the third page.
        shadowOf(app().getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName("test.app11").setFirstTimeStamp(now - 1000)
                        .setLastTimeStamp(now - 10).setLastTimeUsed(now - 10).build());
        List<AppInfo> apps = ListUtils.queryTopApps(app());
        // The first three queried apps become the saved top apps, which fill the first page.
        ShortcutManager.getInstance(app()).saveTopApps(new ArrayList<>(apps.subList(0, 3)));
        OverlayController.show(app());
        idle(300);
        View edge = window(EdgeSnapView.class, 0);
        // A tap near the corner of the edge button opens the rotary menu.
        tapAt(edge, 5, 5);
        idle(300);
        RotaryLayout rotary = window(Object.class, ViewIds.rotaryMenu).findViewById(ViewIds.rotaryMenu);
        assertEquals(3, icons(rotary.getChildAt(0)).size());
        // The second page starts with the tenth queried app.
        assertEquals(apps.get(9), icons(rotary.getChildAt(1)).get(0).getAppInfo());
        assertEquals("test.app11", icons(rotary.getChildAt(2)).get(0).getAppInfo().getPackageName());

        // A sideways swipe turns to the home apps' page.
        touch(rotary, MotionEvent.ACTION_DOWN, 200, 200);
        // A 180 px move from right to left turns forward one page; the reverse move below turns
        // back.
        touch(rotary, MotionEvent.ACTION_MOVE, 20, 200);
        touch(rotary, MotionEvent.ACTION_UP, 20, 200);
        idle(500);
        assertEquals(1, rotary.getPage());
        // After snapping, the page shown rests on a whole turn.
        assertEquals(0f, rotary.getChildAt(1).getRotation() % 360, 0.01f);
        touch(rotary, MotionEvent.ACTION_DOWN, 20, 200);
        touch(rotary, MotionEvent.ACTION_UP, 200, 200);
        idle(500);
        assertEquals(0, rotary.getPage());
        // Back from the first page turns a quarter back to the last, not on past a full circle.
        assertEquals(90f, rotary.snapDegreeBackward(rotary.getDegree()), 0.01f);

        AppIconView first = icons(rotary.getChildAt(0)).get(0);
        tapAt(rotary, first.getLeft() + 5, first.getTop() + 5);
        // Tapping an icon starts its component, and the menu window closes right after.
        assertEquals(apps.get(0).component, shadowOf(app()).getNextStartedActivity().getComponent());
        idle(10);
        assertNull(window(Object.class, ViewIds.rotaryMenu));

        // Long press the first icon and drag it onto the third one's place.
        tapAt(edge, 5, 5);
        idle(300);
        rotary = window(Object.class, ViewIds.rotaryMenu).findViewById(ViewIds.rotaryMenu);
        List<AppIconView> top = icons(rotary.getChildAt(0));
        touch(rotary, MotionEvent.ACTION_DOWN, top.get(0).getLeft() + 5, top.get(0).getTop() + 5);
        // Holding for 1 s without moving puts the menu into edit mode.
        idle(1000);
        assertTrue(rotary.isEditing());
        touch(rotary, MotionEvent.ACTION_MOVE, top.get(2).getLeft() + 5, top.get(2).getTop() + 5);
        idle(300);
        touch(rotary, MotionEvent.ACTION_UP, top.get(2).getLeft() + 5, top.get(2).getTop() + 5);
        idle(300);
        // Dropping the first icon on the third icon's place shifts the others up: 0,1,2 becomes
        // 1,2,0, and that order is saved.
        assertEquals(Arrays.asList(apps.get(1), apps.get(2), apps.get(0)), ShortcutManager.getInstance(app()).getTopApps());
        OverlayController.hide(app());
        idle(10);
        assertNull(window(Object.class, ViewIds.rotaryMenu));
    }

    @Test
    public void edgeButtonSnapsAndKeepsItsPlaceBubbleAndStripShowAndHide() throws Exception {
        int width = app().getResources().getDisplayMetrics().widthPixels;
        OverlayController.show(app());
        idle(300);
        EdgeSnapView edge = (EdgeSnapView) window(EdgeSnapView.class, 0);
        // The button starts at the right edge, with x equal to the screen width.
        assertEquals(width, ((WindowManager.LayoutParams) edge.getLayoutParams()).x);
        touch(edge, MotionEvent.ACTION_DOWN, 5, 5);
        touch(edge, MotionEvent.ACTION_MOVE, 100, 300);
        touch(edge, MotionEvent.ACTION_UP, 100, 300);
        idle(300);
        // After the drag it snaps to the left edge at x 0, and its y is saved to the prefs.
        assertEquals(0, ((WindowManager.LayoutParams) edge.getLayoutParams()).x);
        int y = OverlaySettings.getPrefs(app()).getInt(PrefKeys.EDGE_POSITION_Y, -1);
        assertEquals(((WindowManager.LayoutParams) edge.getLayoutParams()).y, y);
        assertNotNull(window(EdgeTriggerView.class, 0));
        // The trigger strip is an application overlay window.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                ((WindowManager.LayoutParams) window(EdgeTriggerView.class, 0).getLayoutParams()).type);

        OverlayController.hide(app());
        idle(10);
        // hide removes all three windows.
        assertNull(window(EdgeSnapView.class, 0));
        assertNull(window(FloatingBubble.class, 0));
        assertNull(window(EdgeTriggerView.class, 0));
        OverlayController.show(app());
        idle(300);
        // After show, the button comes back at x 0 and at the saved y.
        assertEquals(0, ((WindowManager.LayoutParams) edge.getLayoutParams()).x);
        assertEquals(y, ((WindowManager.LayoutParams) edge.getLayoutParams()).y);

        // The bubble sits on the other side; a short touch shrinks it for 2 s, a swipe opens the menu.
        FloatingBubble bubble = (FloatingBubble) window(FloatingBubble.class, 0);
        View image = bubble.getChildAt(0);
        int full = image.getLayoutParams().width;
        tapAt(bubble, 10, 10);
        // A short touch shrinks the image to a third, by integer division: a width of 90 becomes
        // 30.
        assertEquals(full / 3, image.getLayoutParams().width);
        // 2100 ms is just past the 2 s shrink, so the full width is back.
        idle(2100);
        assertEquals(full, image.getLayoutParams().width);
        // Touching down 290 px below where it lifts counts as a swipe and opens the menu.
        touch(bubble, MotionEvent.ACTION_DOWN, 10, 300);
        touch(bubble, MotionEvent.ACTION_UP, 10, 10);
        assertNotNull(window(Object.class, ViewIds.rotaryMenu));
        OverlayController.hide(app());
        idle(10);
        assertNull(window(Object.class, ViewIds.rotaryMenu));
    }
}
