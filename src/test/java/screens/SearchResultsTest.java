package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.garnolia.video.player.R;
import com.search.VideoSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.valmedex.EncodedStringConstants;
import org.valmedex.FeedVideo;
import org.valmedex.PageStatus;
import org.valmedex.VideoAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {
    @Test
    public void resultsPageSortRefreshOpenSearchAgainAndShowEmptyAndErrorStates() throws Exception {
        StubServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSearchActivity.class).putExtra(EncodedStringConstants.EXTRA_QUERY, "a");
        VideoSearchActivity activity = Robolectric.buildActivity(VideoSearchActivity.class, intent).setup().get();
        VideoAdapter adapter = activity.getListAdapter();
        RecyclerView list = activity.getRecyclerView();
        // The first page holds 10 results, and scrolling to the end adds a second page of 10.
        Ui.until(() -> adapter.getItemCount() == 10 && !VideoSearchActivity.isLoading(activity));
        Ui.scrollToEnd(list);
        Ui.until(() -> adapter.getItemCount() == 20 && !VideoSearchActivity.isLoading(activity));
        Set<String> ids = new HashSet<>();
        for (FeedVideo video : adapter.getItems()) {
            // Every result contains the query in any case, and no id repeats across the two pages.
            assertTrue(video.title.toLowerCase().contains("a") && ids.add(video.id));
        }

        // The second kind (most viewed) shows the order spinner and sorts the first page.
        // Back at the top, one row high: the new first page does not reach the list's end.
        list.scrollToPosition(0);
        Ui.layout(list, 1);
        activity.<Spinner>findViewById(R.id.dw).setSelection(1);
        Ui.until(() -> !VideoSearchActivity.isLoading(activity) && adapter.getItemCount() == 10
                && adapter.getItems().get(0).viewCount >= adapter.getItems().get(9).viewCount);
        assertEquals(View.VISIBLE, VideoSearchActivity.getOrderSpinner(activity).getVisibility());

        // Kept so the wait below notices a new list object, not just changed contents.
        List<FeedVideo> before = adapter.getItems();
        Ui.pull(list);
        Ui.until(() -> adapter.getItems() != before && !activity.getRefreshLayout().isRefreshing());

        Ui.tapOpensDetail(list, adapter.getItems().get(0));

        // A query from the screen's own box that matches nothing shows the empty tip.
        EditText box = VideoSearchActivity.getSearchInput(activity);
        box.setText("zzz");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.until(() -> Ui.status(list, PageStatus.EMPTY) != null && Ui.status(list, PageStatus.EMPTY).getVisibility() == View.VISIBLE);
        // The search button empties the box.
        VideoSearchActivity.getSearchButton(activity).performClick();
        assertEquals("", box.getText().toString());

        // A request the server refuses shows the error tip.
        VideoSearchActivity.setSelectedCategory(activity, "unknown");
        box.setText("a");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.until(() -> Ui.status(list, PageStatus.LOADING_FAILED) != null);

        // The back button finishes the screen.
        activity.findViewById(R.id.screens_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
