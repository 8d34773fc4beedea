package screens;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;
import org.valmedex.SessionUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helpers: wait for the stand-in server's answers, pull to refresh, scroll a list to its end. */
final class Ui {
    /** Gives the install a session token, which the screens need to show their filters. */
    static void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences(SessionUtil.PREFS, 0).edit().putString(SessionUtil.KEY_TOKEN, "token").commit();
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }

    /** Pulls a list at its top down: its refresh layout refreshes. */
    static void pull(RecyclerView list) {
        list.scrollToPosition(0);
        layout(list, 800);
        View refreshLayout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {10, 300, 400, 400};
        for (int i = 0; i < actions.length; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 50, ys[i], 0));
        }
    }

    /** Lays the list out one row high at its start, then at its end: the list reports a scroll. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(0);
        layout(list, 1);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list, 1);
    }

    static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, height);
    }

    static View status(RecyclerView list, Object status) {
        return ((ViewGroup) list.getParent()).findViewWithTag(status);
    }
}
