/*
 * Applies a show or hide decision to the search results. When show is true, it hands the current
 * history list to the adapter, refreshes the adapter and shows the container. Otherwise it empties
 * the history and hides the container.
 */
package org.valmedex;

import android.view.View;
import com.MainActivity;

public class UiUpdateRunnable implements Runnable {
    final MainActivity screen;
    final boolean show;

    public UiUpdateRunnable(MainActivity aActivity, boolean show) {
        screen = aActivity;
        this.show = show;
    }

    public void run() {
        if (show) {
            MainActivity.getHistoryAdapter(screen).setItems(MainActivity.getHistory(screen));
            MainActivity.getHistoryAdapter(screen).notifyDataSetChanged();
            MainActivity.getSearchContainer(screen).setVisibility(View.VISIBLE);
            return;
        }
        MainActivity.getHistory(screen).clear();
        MainActivity.getSearchContainer(screen).setVisibility(View.GONE);
    }
}
