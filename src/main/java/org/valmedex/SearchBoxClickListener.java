/*
 * Hides the screen's search container on any click; the history list and the search text are left
 * unchanged.
 */
package org.valmedex;

import android.view.View;
import com.MainActivity;

public class SearchBoxClickListener implements View.OnClickListener {
    final MainActivity screen;

    public SearchBoxClickListener(MainActivity aActivity) {
        screen = aActivity;
    }

    public void onClick(View view) {
        MainActivity.getSearchContainer(screen).setVisibility(View.GONE);
    }
}
