package org.valmedex;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.search.VideoSearchActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
   final VideoSearchActivity activity;

   public SearchEditorActionListener(VideoSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // IME_NULL is sent by a plain Enter key. Both it and the search action run the search,
      // and other actions are left to the system.
      if(actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_NULL) {
         return false;
      } else {
         this.activity.performSearch();
         return true;
      }
   }
}
