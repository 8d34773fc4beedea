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
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.garnolia.video.player.R;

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
import org.valmedex.AppInfo;
import org.valmedex.EncodedStringConstants;
import org.valmedex.Layouts;
import org.valmedex.ListUtils;
import org.valmedex.PrefsUtils;
import org.valmedex.ShortcutHelper;
import org.valmedex.ShortcutManager;
import org.valmedex.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class OverlaysTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Installs launcher apps app0..app(n-1). */
    static void installApps(int n) {
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        for (int i = 0; i < n; i++) {
            ComponentName c = new ComponentName("test.app" + i, "test.app" + i + ".Main");
            pm.addActivityIfNotPresent(c);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(c, filter);
        }
    }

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
        type(a, "1234");
        assertEquals(a.getString(R.string.cp), title.getText().toString());
        type(a, "5678");
        assertEquals(View.VISIBLE, a.findViewById(R.id.e5).getVisibility());
        assertEquals(a.getString(R.string.en), title.getText().toString());
        assertEquals(-1, PrefsUtils.getInt(EncodedStringConstants.PIN_CODE, -1));
        type(a, "4321");
        type(a, "4321");
        assertEquals(4321, PrefsUtils.getInt(EncodedStringConstants.PIN_CODE, -1));
        assertTrue(PrefsUtils.getLong(EncodedStringConstants.PIN_SET_TIME, 0) > 0);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    static TagPickerOverlay showPicker(int mode, boolean[] saved) {
        TagPickerOverlay picker = (TagPickerOverlay) View.inflate(app(), Layouts.tag_picker_overlay, null);
        picker.show(mode, () -> saved[0] = true);
        idle(500);
        assertNotNull(picker.getParent());
        return picker;
    }

    static void tap(TagPickerOverlay picker, int... positions) {
        GridView grid = picker.findViewById(ViewIds.appGrid);
        for (int p : positions) {
            grid.performItemClick(null, p, p);
        }
    }

    @Test
    public void pickerKeepsNineSavesOnConfirmAndClosesWithoutSaving() throws Exception {
        installApps(12);
        boolean[] saved = {false};
        TagPickerOverlay picker = showPicker(0, saved);
        assertEquals(12, ((GridView) picker.findViewById(ViewIds.appGrid)).getAdapter().getCount());
        tap(picker, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        assertEquals("(9/9)", ((TextView) picker.findViewById(ViewIds.countText)).getText().toString());
        picker.findViewById(ViewIds.confirmButton).performClick();
        idle(500);
        assertTrue(saved[0]);
        assertNull(picker.getParent());
        assertEquals(9, ShortcutManager.getInstance(app()).getTopApps().size());

        // Mode 1 edits the home apps, mode 100 the pinned packages; each way out saves nothing.
        saved[0] = false;
        picker = showPicker(1, saved);
        tap(picker, 0);
        picker.findViewById(ViewIds.cancelButton).performClick();
        idle(500);
        assertNull(picker.getParent());
        picker = showPicker(100, saved);
        assertEquals(12, ((GridView) picker.findViewById(ViewIds.appGrid)).getAdapter().getCount());
        tap(picker, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        assertEquals("", ((TextView) picker.findViewById(ViewIds.countText)).getText().toString());
        picker.findViewById(ViewIds.dismissArea).performClick();
        idle(500);
        assertNull(picker.getParent());
        picker = showPicker(1, saved);
        tap(picker, 0);
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(500);
        assertNull(picker.getParent());
        picker = showPicker(100, saved);
        tap(picker, 0);
        app().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        idle(10);
        assertNull(picker.getParent());
        assertFalse(saved[0]);
        assertTrue(ShortcutManager.getInstance(app()).getHomeApps().isEmpty());
        assertTrue(ShortcutHelper.getPinnedPackages().isEmpty());

        picker = showPicker(100, saved);
        tap(picker, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        picker.findViewById(ViewIds.confirmButton).performClick();
        assertEquals(11, ShortcutHelper.getPinnedPackages().size());
    }
}
