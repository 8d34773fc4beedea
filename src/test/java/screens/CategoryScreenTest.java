package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.CategoryListActivity;
import com.garnolia.video.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.valmedex.Pornstar;
import org.valmedex.EncodedStringConstants;
import org.valmedex.PageStatus;
import org.valmedex.VideoAdapter;


@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {
    @Test
    public void category2GridLoadsSortsPagesRefreshesAndRetries() throws Exception {
        Pornstar category = new Pornstar();
        category.slug = "no-such-slug";
        // An unknown slug makes the first load fail, so the failure tip and its retry button
        // appear.
        CategoryListActivity activity = Ui.open(CategoryListActivity.class, EncodedStringConstants.EXTRA_CATEGORY, category);
        VideoAdapter adapter = CategoryListActivity.getListAdapter(activity);
        // The server refuses a slug it does not know; retry loads again (here for a known Pornstar).
        Ui.until(() -> Ui.status(activity.getRecyclerView(), PageStatus.LOADING_FAILED) != null);
        // Changed on the activity's own object, so the retry request uses the new slug.
        CategoryListActivity.getPornstar(activity).slug = "p08";
        Ui.status(activity.getRecyclerView(), PageStatus.LOADING_FAILED).findViewById(R.id.hx).performClick();
        Ui.until(() -> adapter.getItemCount() == 6 && !CategoryListActivity.isLoading(activity));
        assertEquals(View.GONE, Ui.status(activity.getRecyclerView(), PageStatus.LOADING_FAILED).getVisibility());

        // The order spinner's second entry lists the most viewed first.
        activity.<Spinner>findViewById(R.id.dw).setSelection(1);
        // Only pairs at both ends of the six rows are compared, not the whole order.
        Ui.until(() -> !CategoryListActivity.isLoading(activity) && adapter.getItems().get(0).viewCount >= adapter.getItems().get(1).viewCount
                && adapter.getItems().get(4).viewCount >= adapter.getItems().get(5).viewCount);

        Ui.scrollToEnd(activity.getRecyclerView());
        // Reaching the end starts a next-page load at once. The count stays 6 afterwards, so that
        // page adds no rows.
        assertTrue(CategoryListActivity.isLoading(activity));
        Ui.until(() -> !CategoryListActivity.isLoading(activity));
        assertEquals(6, adapter.getItemCount());

        Ui.pullReloads(activity.getRecyclerView(), adapter);
        Ui.tapOpensDetail(activity.getRecyclerView(), adapter.getItems().get(0));
    }
}
