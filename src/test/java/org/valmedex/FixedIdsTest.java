package org.valmedex;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.garnolia.video.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers that the code names as resource ids are the ids of the resources they stand for. */
@RunWith(RobolectricTestRunner.class)
public class FixedIdsTest {

    @Test
    public void fixedIdsMatchR() {
        int[][] pairs = {
                {DrawableRes.batteryLow, R.drawable.jz_battery_level_10},
                {DrawableRes.batteryFull, R.drawable.jz_battery_level_100},
                {DrawableRes.batteryQuarter, R.drawable.jz_battery_level_30},
                {DrawableRes.batteryHalf, R.drawable.jz_battery_level_50},
                {DrawableRes.batteryThreeQuarter, R.drawable.jz_battery_level_70},
                {DrawableRes.batteryAlmostFull, R.drawable.jz_battery_level_90},
                {DrawableRes.addVolume, R.drawable.jz_add_volume},
                {DrawableRes.backwardIcon, R.drawable.jz_backward_icon},
                {DrawableRes.clickPauseSelector, R.drawable.jz_click_pause_selector},
                {DrawableRes.clickPlaySelector, R.drawable.jz_click_play_selector},
                {DrawableRes.clickReplaySelector, R.drawable.jz_click_replay_selector},
                {DrawableRes.closeVolume, R.drawable.jz_close_volume},
                {DrawableRes.enlarge, R.drawable.jz_enlarge},
                {DrawableRes.forwardIcon, R.drawable.jz_forward_icon},
                {DrawableRes.shrink, R.drawable.jz_shrink},
                {AttrRes.attrC, R.attr.attrC},
                {AttrRes.attrF, R.attr.attrF},
                {AttrRes.attrS, R.attr.attrS},
                {AttrRes.attrW, R.attr.attrW},
                {AttrRes.attrK, R.attr.attrK},
                {AttrRes.attrH, R.attr.attrH},
                {DimenRes.dimenC, R.dimen.dimenC},
                {DimenRes.dimenF, R.dimen.dimenF},
                {DimenRes.dimenS, R.dimen.dimenS},
                {DimenRes.dimenW, R.dimen.dimenW},
                {IdRes.fullscreenId, R.id.jz_fullscreen_id},
                {IdRes.tinyId, R.id.jz_tiny_id},
                {MiscRes.miscId, R.string.miscId},
        };
        for (int[] pair : pairs) {
            assertEquals(Integer.toHexString(pair[1]), pair[1], pair[0]);
        }
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("jz_battery_level_10", res.getResourceEntryName(DrawableRes.batteryLow));
        assertEquals("jz_tiny_id", res.getResourceEntryName(IdRes.tinyId));
    }
}
