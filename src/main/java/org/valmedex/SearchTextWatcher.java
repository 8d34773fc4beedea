/*
 * Text watcher for the search field that swaps button visibility: non-blank text shows the search
 * button and hides the clear button, and blank text does the opposite.
 */
package org.valmedex;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.search.VideoSearchActivity;

public class SearchTextWatcher implements TextWatcher {
   final VideoSearchActivity activity;

   public SearchTextWatcher(VideoSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // Trimming makes whitespace-only input count as blank. For example, "  " shows the clear
      // button and "ab" shows the search button.
      if(editable.length() > 0 && !TextUtils.isEmpty(editable.toString().trim())) {
         VideoSearchActivity.getClearButton(this.activity).setVisibility(View.GONE);
         VideoSearchActivity.getSearchButton(this.activity).setVisibility(View.VISIBLE);
      } else {
         VideoSearchActivity.getClearButton(this.activity).setVisibility(View.VISIBLE);
         VideoSearchActivity.getSearchButton(this.activity).setVisibility(View.GONE);
      }
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      // Before each edit, all four compound drawables are removed from the input.
      VideoSearchActivity.getSearchInput(this.activity).setCompoundDrawables(null, null, null, null);
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
