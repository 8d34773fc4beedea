package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.garnolia.video.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.valmedex.CategoryGridFragment;
import org.valmedex.ChannelsFragment;
import org.valmedex.PornFragment;
import org.valmedex.VideoFragment;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The stub server is started before the activity so that its first requests get answers.
     */
    private MainActivity start() throws Exception {
        StubServer.start();
        return Robolectric.setupActivity(MainActivity.class);
    }

    private void assertTab(MainActivity main, int entry, int title, Class<? extends Fragment> content) {
        main.findViewById(entry).performClick();
        // Fragment changes are committed later, and running them here lets the next lines see the
        // new fragment.
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals(main.getString(title), ((TextView) main.findViewById(R.id.dt)).getText().toString());
        assertEquals(content, main.getSupportFragmentManager().findFragmentById(R.id.en).getClass());
        // The selected entry takes colour c2.
        assertEquals(main.getResources().getColor(R.color.c2), ((TextView) main.findViewById(entry)).getCurrentTextColor());
        boolean firstTab = entry == R.id.jf;
        // Only the first tab shows R.id.em; every other tab hides it with GONE.
        assertEquals(firstTab ? View.VISIBLE : View.GONE, main.findViewById(R.id.em).getVisibility());
    }

    @Test
    public void drawerEntriesSwitchTheContent() throws Exception {
        MainActivity main = start();
        assertTab(main, R.id.jh, R.string.ce, CategoryGridFragment.class);
        assertTab(main, R.id.jj, R.string.cg, ChannelsFragment.class);
        assertTab(main, R.id.jl, R.string.f8, PornFragment.class);
        assertTab(main, R.id.jf, R.string.c2, VideoFragment.class);
        // Once another tab is chosen, the first entry's text goes back to colour az.
        assertEquals(main.getResources().getColor(R.color.az), ((TextView) main.findViewById(R.id.jh)).getCurrentTextColor());
    }

    @Test
    public void backShowsTheToastThenExitsAndLeavesSearchFirst() throws Exception {
        MainActivity main = start();
        main.findViewById(R.id.em).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.e8).getVisibility());
        // The first back press only closes the search view opened by the click, and does not count
        // toward exit.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, main.findViewById(R.id.e8).getVisibility());
        assertFalse(main.isFinishing());

        // The next press only shows the exit toast, and the one after it finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.co), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
