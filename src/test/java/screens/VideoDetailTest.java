package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerManager;

import com.VideoDetailActivity;
import com.VideoPlayerView;
import com.garnolia.video.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.valmedex.EncodedStringConstants;
import org.valmedex.NetworkUtils;

import java.time.Duration;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    /**
     * Every screen opened here also carries the title "Direct", so the by-key check below waits
     * until that text has turned into the server's title.
     */
    private static ActivityController<VideoDetailActivity> open(String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra(extra, value)
                .putExtra(EncodedStringConstants.EXTRA_TITLE, "Direct");
        // setup() runs create, start, resume and visible in order, so the returned screen is
        // already on show.
        return Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
    }

    @Test
    public void detailPlaysUrlOrResolvesIdWithRelatedVideosAndShowsErrorForUnknownId() throws Exception {
        // Started before any screen opens, since the by-key screens below load from it.
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<VideoDetailActivity> directScreen = open(EncodedStringConstants.EXTRA_VIDEO_URL, "http://media.example/direct.mp4");
        VideoDetailActivity direct = directScreen.get();
        assertEquals("http://media.example/direct.mp4", direct.<VideoPlayerView>findViewById(R.id.j9).getCurrentUrl());
        assertEquals(View.VISIBLE, direct.findViewById(R.id.e6).getVisibility());
        assertEquals("Direct", direct.<TextView>findViewById(R.id.j_).getText().toString());
        // Closing the screen releases the shared player.
        assertEquals(direct.findViewById(R.id.j9), JZVideoPlayerManager.getCurrentJzvd());
        // Runs pause, stop and destroy in that order, as a real close does; the null check that
        // follows depends on destroy having run.
        directScreen.pause().stop().destroy();
        assertNull(JZVideoPlayerManager.getCurrentJzvd());

        // A video key is resolved by the server: its title, its 480p stream and its related videos.
        VideoDetailActivity byId = open(EncodedStringConstants.EXTRA_VIDEO_ID, "vk1000").get();
        RecyclerView related = byId.findViewById(R.id.jb);
        Ui.until(() -> related.getAdapter() != null && "Quiet River 1".equals(byId.<TextView>findViewById(R.id.j_).getText().toString()));
        assertEquals(NetworkUtils.url("/ads/media/video.mp4"), byId.<VideoPlayerView>findViewById(R.id.j9).getCurrentUrl());
        assertTrue(related.getAdapter().getItemCount() > 0);
        // With the banner ad shown, a 10 s countdown runs before the player shows.
        TextView status = byId.findViewById(R.id.dt);
        Ui.until(() -> status.getText().toString().startsWith(byId.getString(R.string.dt)));
        // Moves the main looper's clock 11 s, one past the 10 s countdown, and runs every task
        // posted for that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(byId.getString(R.string.hn), status.getText().toString());
        assertEquals(View.GONE, byId.findViewById(R.id.eg).getVisibility());
        Ui.layout(related, 800);
        // A RecyclerView has no children until it is laid out; before that, getChildAt(0) is null.
        related.getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(EncodedStringConstants.EXTRA_VIDEO_ID).startsWith("vk"));
        // Opening a related video finishes this screen rather than keeping it under the new one.
        assertTrue(byId.isFinishing());

        VideoDetailActivity unknown = open(EncodedStringConstants.EXTRA_VIDEO_ID, "no-such-video").get();
        Ui.until(() -> unknown.findViewById(R.id.hw).getVisibility() == View.VISIBLE);
        // Retrying with the same unknown key: R.id.hv shows at once, and R.id.hw must come back
        // because the key still fails.
        unknown.findViewById(R.id.screens_retry).performClick();
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.hv).getVisibility());
        Ui.until(() -> unknown.findViewById(R.id.hw).getVisibility() == View.VISIBLE);
    }
}
