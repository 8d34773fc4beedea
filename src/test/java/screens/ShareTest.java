package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.MainActivity;
import com.garnolia.video.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.valmedex.Analytics;
import org.valmedex.EncodedStringConstants;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private static String sharedText() {
        Intent started;
        // Skips activities started before the chooser. If none is a chooser, started becomes null
        // and this throws.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!Intent.ACTION_CHOOSER.equals(started.getAction()));
        // The shared text sits in the intent wrapped inside the chooser.
        return ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareAndRecommendOpenTheChooserWithTheAppText() throws Exception {
        StubServer.start();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.onShareClick(null);
        assertEquals(main.getString(R.string.share_text), sharedText());
        // Recommend opens the same chooser text and also logs its click event.
        main.onRecommendClick(null);
        assertEquals(main.getString(R.string.share_text), sharedText());
        assertTrue(Analytics.events.contains(EncodedStringConstants.EVENT_RECOMMEND_CLICK + "|null|null|null"));
    }
}
