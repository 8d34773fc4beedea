package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.VideoListActivity;
import com.garnolia.video.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.valmedex.Channel;
import org.valmedex.Constants;
import org.valmedex.PageStatus;
import org.valmedex.VideoAdapter;


@RunWith(RobolectricTestRunner.class)
public class ChannelScreenTest {
    @Test
    public void channelGridLoadsSortsPagesRefreshesAndRetries() throws Exception {
        Channel channel = new Channel();
        channel.id = "no-such-channel";
        // An unknown id makes the first load fail, so the failure tip and its retry button appear.
        VideoListActivity activity = Ui.open(VideoListActivity.class, Constants.EXTRA_CHANNEL, channel);
        VideoAdapter adapter = VideoListActivity.getAdapter(activity);
        // A channel without videos fails; its retry loads again (here for a channel with videos).
        Ui.until(() -> Ui.status(activity.getRecyclerView(), PageStatus.LOADING_FAILED) != null);
        // Changed on the activity's own object, so the retry request uses the new id.
        VideoListActivity.getChannel(activity).id = "ch01";
        Ui.status(activity.getRecyclerView(), PageStatus.LOADING_FAILED).findViewById(R.id.hx).performClick();
        Ui.until(() -> adapter.getItemCount() == 3 && !VideoListActivity.isLoading(activity));
        assertEquals(View.GONE, Ui.status(activity.getRecyclerView(), PageStatus.LOADING_FAILED).getVisibility());

        // The order spinner's second entry lists the channel's most viewed first.
        activity.<android.widget.Spinner>findViewById(R.id.dw).setSelection(1);
        // With three rows, these two pairs cover the whole order.
        Ui.until(() -> !VideoListActivity.isLoading(activity) && adapter.getItems().get(0).viewCount >= adapter.getItems().get(1).viewCount
                && adapter.getItems().get(1).viewCount >= adapter.getItems().get(2).viewCount);

        // Scrolling to the end asks for the next page; what the channel has is shown once.
        Ui.scrollToEnd(activity.getRecyclerView());
        assertTrue(VideoListActivity.isLoading(activity));
        Ui.until(() -> !VideoListActivity.isLoading(activity));
        // The channel has only three videos, so the next page adds none and none repeat.
        assertEquals(3, adapter.getItemCount());

        Ui.pullReloads(activity.getRecyclerView(), adapter);
        Ui.tapOpensDetail(activity.getRecyclerView(), adapter.getItems().get(0));
    }
}
