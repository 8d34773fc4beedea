/*
 * On click, empties the screen's search input by setting its text to the empty string.
 */
package org.valmedex;

import android.view.View;
import com.MainActivity;

public class VoiceClickListener implements View.OnClickListener {
    final MainActivity screen;

    public VoiceClickListener(MainActivity aActivity) {
        screen = aActivity;
    }

    public void onClick(View unused) {
        MainActivity.getSearchInput(screen).setText("");
    }
}
