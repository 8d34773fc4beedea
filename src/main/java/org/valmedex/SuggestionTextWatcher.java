/*
 * Reacts to search-box edits. Text that is non-blank after trimming hides the clear button, shows
 * the voice button and starts a throttled search with the trimmed text. Blank or whitespace-only
 * text does the reverse and asks the UI to hide results.
 */
package org.valmedex;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import com.MainActivity;

public class SuggestionTextWatcher implements TextWatcher {
    final MainActivity screen;

    public SuggestionTextWatcher(MainActivity aActivity) {
        screen = aActivity;
    }

    public void afterTextChanged(Editable s) {
        if (s.length() > 0 && !TextUtils.isEmpty(s.toString().trim())) {
            MainActivity.getClearButton(screen).setVisibility(View.GONE);
            MainActivity.getVoiceButton(screen).setVisibility(View.VISIBLE);
            screen.searchThrottled(s.toString().trim());
        } else {
            MainActivity.getClearButton(screen).setVisibility(View.VISIBLE);
            MainActivity.getVoiceButton(screen).setVisibility(View.GONE);
            MainActivity.updateUiAsyncFor(screen, false);
        }
    }

    public void beforeTextChanged(CharSequence c, int i, int i2, int i3) {
        // Removes all of the search field's compound drawables before every edit, whatever the new
        // text.
        MainActivity.getSearchInput(screen).setCompoundDrawables(null, null, null, null);
    }

    public void onTextChanged(CharSequence c, int i, int i2, int i3) {
    }
}
