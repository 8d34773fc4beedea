package screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.MainActivity;
import com.garnolia.video.player.R;
import com.search.VideoSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.valmedex.EncodedStringConstants;

import stub.ScreensHandler;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {
    @Test
    public void typedQueryListsServerSuggestionsThatOpenTheResults() throws Exception {
        StubServer.start();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.em).performClick();
        EditText box = main.findViewById(R.id.e9);
        RecyclerView suggestions = main.findViewById(R.id.eq);
        box.setText("funny");
        // Waits until the server's three suggestions for the typed text are in the list.
        Ui.until(() -> suggestions.getAdapter().getItemCount() == 3 && main.findViewById(R.id.ep).getVisibility() == View.VISIBLE);
        // Within 10 s a new text asks the server nothing.
        int asked = ScreensHandler.suggestionRequests.get();
        box.setText("guitar");
        // Gives a request time to happen, since any would raise the counter checked next.
        Thread.sleep(300);
        assertEquals(asked, ScreensHandler.suggestionRequests.get());
        // The list is laid out 800 high so its rows exist as children to read and click.
        Ui.layout(suggestions, 800);
        assertEquals("funny cats", ((TextView) suggestions.getChildAt(0)).getText().toString());

        suggestions.getChildAt(0).performClick();
        // Clicking a suggestion opens the results with that suggestion's text as the query.
        Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoSearchActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("funny cats", results.getStringExtra(EncodedStringConstants.EXTRA_QUERY));
        assertEquals(View.GONE, main.findViewById(R.id.e8).getVisibility());

        main.findViewById(R.id.em).performClick();
        box.setText("guitar");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search action opens the results with the typed text itself, with no suggestion
        // involved.
        assertEquals("guitar", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(EncodedStringConstants.EXTRA_QUERY));
        box.setText("");
        Ui.until(() -> main.findViewById(R.id.ep).getVisibility() == View.GONE);
    }
}
