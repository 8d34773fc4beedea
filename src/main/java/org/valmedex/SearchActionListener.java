package org.valmedex;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.MainActivity;

public class SearchActionListener implements TextView.OnEditorActionListener {
    final MainActivity screen;

    public SearchActionListener(MainActivity aActivity) {
        screen = aActivity;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action and IME_NULL (no action, e.g. hardware Enter) are handled; others
        // return false so default handling runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_NULL) {
            return false;
        }
        String query = MainActivity.getSearchInput(screen).getText().toString().trim();
        // A blank query is not consumed.
        if (TextUtils.isEmpty(query)) {
            return false;
        }
        screen.openSearchResults(query);
        return true;
    }
}
