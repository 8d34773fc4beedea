package screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZVideoPlayer;

import com.MainActivity;
import com.VideoDetailActivity;
import com.VideoPlayerView;
import com.garnolia.video.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.valmedex.AdActivity;
import org.valmedex.EncodedStringConstants;
import org.valmedex.PrefsUtils;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WatchCountTest {
    @Test
    public void afterThreeWatchedVideosTheMainScreenShowsTheInterstitialOnReturn() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The player reports 5 s played.
        JZMediaManager.instance().jzMediaInterface = new JZMediaSystem() {
            @Override
            public long getCurrentPosition() {
                return 5000;
            }
        };
        for (int watched = 1; watched <= 3; watched++) {
            // The main screen goes to the background before each detail screen and resumes after
            // it, as when leaving and coming back.
            main.pause();
            Intent intent = new Intent(app, VideoDetailActivity.class).putExtra(EncodedStringConstants.EXTRA_VIDEO_ID, "vk1000");
            ActivityController<VideoDetailActivity> detail = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
            Ui.until(() -> "Quiet River 1".equals(detail.get().<TextView>findViewById(R.id.j_).getText().toString()));
            // Robolectric plays no media, so the playing state is set by hand before the screen
            // closes.
            detail.get().<VideoPlayerView>findViewById(R.id.j9).currentState = JZVideoPlayer.CURRENT_STATE_PLAYING;
            detail.pause().stop().destroy();
            // The stored count reads 1 when unset and stops at 3: after video 1 it reads 2, and
            // after videos 2 and 3 it reads 3.
            assertEquals(Math.min(watched + 1, 3), PrefsUtils.getInt(EncodedStringConstants.WATCH_COUNT, 1));
            // Empties the started-activity queue, so after the last pass only what main.resume()
            // starts is left for the check below.
            while (shadowOf(app).getNextStartedActivity() != null) {
                // Forget what started so far.
            }
            main.resume();
        }
        // Passes once any started screen is AdActivity; other screens started on resume are
        // skipped.
        Ui.until(() -> {
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (AdActivity.class.getName().equals(started.getComponent().getClassName())) return true;
            }
            return false;
        });
    }
}
