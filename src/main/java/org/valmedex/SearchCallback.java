/*
 * Copies each suggestion list into the screen's history list after emptying it. A null or empty
 * list, or a failure, asks the UI to hide results; otherwise it asks the UI to show them.
 */
package org.valmedex;

import java.util.List;
import com.MainActivity;

public class SearchCallback implements SuggestionListener {
    final MainActivity screen;

    public SearchCallback(MainActivity aActivity) {
        screen = aActivity;
    }

    @Override
    public void onSuggestions(List<String> list) {
        MainActivity.getHistory(screen).clear();
        if (list == null || list.size() <= 0) {
            MainActivity.updateUiAsyncFor(screen, false);
            return;
        }
        MainActivity.getHistory(screen).addAll(list);
        MainActivity.updateUiAsyncFor(screen, true);
    }

    @Override
    public void onFailure() {
        MainActivity.updateUiAsyncFor(screen, false);
    }
}
