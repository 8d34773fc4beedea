package org.valmedex;

import android.view.View;
import com.MainActivity;

public class HistoryCallback implements ItemClickListener {
    final MainActivity screen;

    public HistoryCallback(MainActivity aActivity) {
        screen = aActivity;
    }

    @Override
    public void onItemClick(View view, int i) {
        // Index i must be valid in the current history list.
        screen.openSearchResults(MainActivity.getHistory(screen).get(i));
    }
}
