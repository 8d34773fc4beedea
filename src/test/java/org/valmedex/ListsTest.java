package org.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.garnolia.video.player.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/** The main screen's four lists against the stand-in content server. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static boolean shows(View list, PageStatus status) {
        View view = ((ViewGroup) list.getParent()).findViewWithTag(status);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Lays the list out at its end at once, so the scroll listener runs before any answer. */
    static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    static void scrollToEnd(RecyclerView list) {
        scrollTo(list, list.getAdapter().getItemCount() - 1);
    }

    static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], 100, e[1], 0));
        }
    }

    static View itemAt(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void videoTabPagesFiltersAndRefreshes() throws Exception {
        VideoFragment f = host(new VideoFragment());
        await(() -> f.adapter.getItemCount() == 10);
        assertEquals("1000", f.adapter.getItems().get(0).id);

        scrollToEnd(f.recyclerView);
        assertTrue(f.loading);
        assertEquals(11, f.getGridAdapter().getItemCount()); // the "loading more" footer
        await(() -> f.adapter.getItemCount() == 20 && f.getGridAdapter().getItemCount() == 20);

        scrollTo(f.recyclerView, 0);
        pull(f.refreshLayout);
        await(() -> f.adapter.getItemCount() == 10 && !f.refreshLayout.isRefreshing());

        ((Spinner) f.getView().findViewById(R.id.dw)).setSelection(1); // most viewed
        await(() -> "mv".equals(f.getCategory()) && !f.loading);
        List<FeedVideo> items = f.adapter.getItems();
        for (int i = 1; i < items.size(); i++) {
            assertTrue(items.get(i - 1).viewCount >= items.get(i).viewCount);
        }
        assertEquals(View.VISIBLE, f.subCategorySpinner.getVisibility());
    }

    @Test
    public void videoTabShowsErrorWithRetryThenEmpty() throws Exception {
        Bundle args = new Bundle();
        args.putString(EncodedStringConstants.ARG_CATEGORY_ID, "unknown");
        VideoFragment f = new VideoFragment();
        f.setArguments(args);
        host(f);
        await(() -> shows(f.recyclerView, PageStatus.LOADING_FAILED));

        args.putString(EncodedStringConstants.ARG_CATEGORY_ID, "poetry"); // a category without videos
        ((ViewGroup) f.recyclerView.getParent()).findViewWithTag(PageStatus.LOADING_FAILED).findViewById(R.id.hx).performClick();
        await(() -> shows(f.recyclerView, PageStatus.EMPTY));
        assertTrue(!shows(f.recyclerView, PageStatus.LOADING_FAILED) && !shows(f.recyclerView, PageStatus.LOADING));
    }

    @Test
    public void videoTabShowsTheBundledFeedOffline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        VideoFragment f = host(new VideoFragment());
        await(() -> f.adapter.getItemCount() == 15);
        assertEquals("8710", f.adapter.getItems().get(0).id);
        assertTrue(f.adapter.getItems().get(0).videoUrl.endsWith(".mp4"));
    }

    @Test
    public void categoryGridLoadsCachesAndSwitchesTitle() throws Exception {
        CategoryGridFragment f = host(new CategoryGridFragment());
        await(() -> f.categoryAdapter.getItemCount() == 5 + 1 + 13);
        assertTrue(f.categoryAdapter.isSeparatorAt(5));
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.e6).getVisibility());
        assertEquals(View.GONE, f.getView().findViewById(R.id.hv).getVisibility());
        assertTrue(PrefsUtils.getString(EncodedStringConstants.KEY_CATEGORIES_CACHE, "").contains("poetry"));

        scrollToEnd((RecyclerView) f.getView().findViewById(R.id.hz));
        assertEquals(f.getString(R.string.bz), f.titleView.getText().toString());

        PrefsUtils.putString(EncodedStringConstants.KEY_CATEGORIES_CACHE,
                "{\"topCategories\":[{\"id\":\"a\",\"name\":\"A\",\"imageUrl\":\"\"}],\"allCategories\":[{\"id\":\"b\",\"name\":\"B\",\"imageUrl\":\"\"}]}");
        CategoryGridFragment cached = host(new CategoryGridFragment());
        await(() -> cached.categoryAdapter.getItemCount() == 3);
        assertEquals("B", cached.categoryAdapter.getCategory(2).getName());
    }

    @Test
    public void categoryTapShowsTheFirstTabFiltered() throws Exception {
        com.MainActivity main = Robolectric.setupActivity(com.MainActivity.class);
        main.findViewById(R.id.jh).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        CategoryGridFragment grid = (CategoryGridFragment) main.getSupportFragmentManager().findFragmentById(R.id.en);
        await(() -> grid.categoryAdapter.getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        itemAt((RecyclerView) grid.getView().findViewById(R.id.hz), 0).performClick(); // Music
        main.getSupportFragmentManager().executePendingTransactions();
        VideoFragment videos = (VideoFragment) main.getSupportFragmentManager().findFragmentById(R.id.en);
        assertEquals(main.getString(R.string.cf) + " Music", ((TextView) main.findViewById(R.id.dt)).getText().toString());
        await(() -> videos.adapter.getItemCount() == 3); // the music videos
        main.findViewById(R.id.jh).performClick(); // back to the grid
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.en) instanceof CategoryGridFragment);
    }

    @Test
    public void channelsTabSortsPagesAndOpensAChannel() throws Exception {
        ChannelsFragment f = host(new ChannelsFragment());
        await(() -> f.dataAdapter.getItemCount() == 10);
        List<Channel> channels = f.dataAdapter.getItems();
        assertTrue(Long.parseLong(channels.get(0).subscribersCount) >= Long.parseLong(channels.get(9).subscribersCount));

        ((Spinner) f.getView().findViewById(R.id.dw)).setSelection(3); // rank
        await(() -> "rank".equals(f.getSortValue()) && !f.isLoading);
        assertEquals("1", f.dataAdapter.getItems().get(0).rank);
        scrollToEnd(f.recyclerView);
        await(() -> f.dataAdapter.getItemCount() == 14);

        scrollToEnd(f.recyclerView);
        itemAt(f.recyclerView, 13).performClick();
        Intent intent = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(com.VideoListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ch14", ((Channel) intent.getSerializableExtra(Constants.EXTRA_CHANNEL)).id);
    }

    @Test
    public void fourthTabFiltersPagesAndOpensAnEntry() throws Exception {
        PornFragment f = host(new PornFragment());
        await(() -> f.dataAdapter.getItemCount() == 5 && !f.loading); // models, all

        f.categorySpinner.setSelection(3); // ranked: the second filter starts at its second entry
        await(() -> "ranked".equals(f.getCategory()) && !f.loading && f.dataAdapter.getItemCount() == 10);
        assertEquals("50", f.getFilter());
        assertEquals("1", f.dataAdapter.getItems().get(0).rank);
        assertEquals("10", f.dataAdapter.getItems().get(9).rank);

        f.categorySpinner.setSelection(4); // most viewed: no second filter
        await(() -> "views".equals(f.getCategory()) && !f.loading && f.dataAdapter.getItemCount() == 10);
        assertEquals(View.INVISIBLE, f.subCategorySpinner.getVisibility());
        assertTrue(Long.parseLong(f.dataAdapter.getItems().get(0).views) >= Long.parseLong(f.dataAdapter.getItems().get(9).views));
        scrollToEnd(f.recyclerView);
        await(() -> f.dataAdapter.getItemCount() == 15);

        scrollToEnd(f.recyclerView);
        itemAt(f.recyclerView, 14).performClick();
        Intent intent = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(com.CategoryListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(f.dataAdapter.getItems().get(14).slug, ((Pornstar) intent.getSerializableExtra(EncodedStringConstants.EXTRA_CATEGORY)).slug);
    }
}
