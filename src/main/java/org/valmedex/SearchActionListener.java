package org.valmedex;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;
import com.MainActivity;

public class SearchActionListener implements TextView.OnEditorActionListener {
    final MainActivity screen;

    public SearchActionListener(MainActivity aActivity) {
        screen = aActivity;
    }

    public boolean onEditorAction(TextView v, int i, KeyEvent event) {
        // Only editor action 3 (search) and 0 (no action, e.g. hardware Enter) are handled; others
        // return false so default handling runs.
        if (i != 3 && i != 0) {
            return false;
        }
        String query = MainActivity.getSearchInput(screen).getText().toString().trim();
        // A blank query is not consumed.
        if (TextUtils.isEmpty(query)) {
            return false;
        }
        screen.openSection(query);
        return true;
    }
}
