package com.telrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callwatch.CallStateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.valmedex.CallEndTest;
import org.valmedex.Ids;
import org.valmedex.OverlayController;
import org.valmedex.RecordStore;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DataRecordActivityTest {

    @Test
    public void listsRecordsClearsThemPlacesAdsAndShowsOverlayWhileAway() throws Exception {
        StubServer.start();
        CallStateService service = Robolectric.buildService(CallStateService.class).create().get();
        CallEndTest.call(service, "5550100", 5);
        CallEndTest.call(service, "5550199", 5);
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<DataRecordActivity> c = Robolectric.buildActivity(DataRecordActivity.class).setup();
        RecyclerView list = c.get().findViewById(Ids.record_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("5550199", ((TextView) list.getChildAt(0).findViewById(Ids.record_title)).getText().toString());

        ViewGroup ads = c.get().findViewById(Ids.ad_container);
        for (int i = 0; i < 100 && ads.getChildCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Tidy Notes", ((TextView) ads.findViewById(Ids.ad_title)).getText().toString());

        c.get().findViewById(Ids.action_button).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(RecordStore.getInstance().loadRecords(c.get()).isEmpty());

        c.pause();
        assertTrue(OverlayController.isShowing());
        c.resume();
        assertFalse(OverlayController.isShowing());
        ShadowSettings.setCanDrawOverlays(false);
        c.pause();
        assertFalse(OverlayController.isShowing());
    }
}
