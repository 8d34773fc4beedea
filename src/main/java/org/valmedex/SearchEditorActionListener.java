package org.valmedex;

import android.view.KeyEvent;
import android.widget.TextView;

import com.search.VideoSearchActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
   final VideoSearchActivity activity;

   public SearchEditorActionListener(VideoSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      boolean handled;
      // 3 is IME_ACTION_SEARCH; 0 is IME_NULL, as sent by a plain Enter key. Both run the search,
      // and other actions are left to the system.
      if(actionId != 3 && actionId != 0) {
         handled = false;
      } else {
         this.activity.performSearch();
         handled = true;
      }

      return handled;
   }
}
