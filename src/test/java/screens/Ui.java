package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.VideoDetailActivity;
import com.dinuscxj.refresh.RecyclerRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.valmedex.EncodedStringConstants;
import org.valmedex.FeedVideo;
import org.valmedex.VideoAdapter;

import java.io.Serializable;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/** Test helpers: open a screen, wait for the stand-in server's answers, pull to refresh, scroll a list to its end. */
final class Ui {
    /** Starts the stand-in server and opens the screen with the given extra. */
    static <T extends Activity> T open(Class<T> screen, String key, Serializable extra) throws Exception {
        StubServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, extra);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Runs the main looper 20 ms at a time until done holds, and fails after 10 s of wall time.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Checked after each idle round, because the work being waited on is posted to the
            // main looper.
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }

    /** Pulls a list at its top down: its refresh layout refreshes. */
    static void pull(RecyclerView list) {
        list.scrollToPosition(0);
        // Laid out 800 high at the top, so the list cannot scroll up and the parent takes the
        // drag.
        layout(list, 800);
        View refreshLayout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Down at 10, drag through 300 to 400, then release: a 390 px pull with events 1 ms apart.
        float[] ys = {10, 300, 400, 400};
        for (int i = 0; i < actions.length; i++) {
            // Sent to the parent, which must be the refresh layout for the pull to count.
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 50, ys[i], 0));
        }
    }

    /** Pulls the list: its layout refreshes and loads the same first page anew. */
    static void pullReloads(RecyclerView list, VideoAdapter adapter) throws InterruptedException {
        List<FeedVideo> before = adapter.getItems();
        RecyclerRefreshLayout refreshLayout = (RecyclerRefreshLayout) list.getParent();
        pull(list);
        assertTrue(refreshLayout.isRefreshing());
        // A reload installs a new item list object. The next line checks it has the same contents.
        until(() -> adapter.getItems() != before && !refreshLayout.isRefreshing());
        assertEquals(before, adapter.getItems());
    }

    /** Taps the list's first row: the detail screen opens with that video's key and title. */
    static void tapOpensDetail(RecyclerView list, FeedVideo video) {
        // Child 0 is the first laid-out row, so it matches the video only when the list sits at
        // its top.
        list.getChildAt(0).performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(video.vkey, player.getStringExtra(EncodedStringConstants.EXTRA_VIDEO_ID));
        assertEquals(video.title, player.getStringExtra(EncodedStringConstants.EXTRA_TITLE));
    }

    /** Lays the list out one row high at its start, then at its end: the list reports a scroll. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(0);
        // One row high at the start, so the end is off screen. The second layout at the last row
        // then reports a scroll.
        layout(list, 1);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list, 1);
    }

    static void layout(View view, int height) {
        // Width is fixed at 480 px, and height is exactly what the caller gives.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, height);
    }

    static View status(RecyclerView list, Object status) {
        // Status views are found by tag in the list's parent. Returns null while none has been
        // added.
        return ((ViewGroup) list.getParent()).findViewWithTag(status);
    }
}
