package org.valmedex;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.search.VideoSearchActivity;

/**
 * Toggles between the clear and search buttons as the text changes.
 */
public class SearchTextWatcher implements TextWatcher {
   final VideoSearchActivity activity;

   public SearchTextWatcher(VideoSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // Text that is only whitespace counts as empty.
      if(editable.length() > 0 && !TextUtils.isEmpty(editable.toString().trim())) {
         // 8 is GONE and 0 is VISIBLE.
         VideoSearchActivity.getClearButton(this.activity).setVisibility(8);
         VideoSearchActivity.getSearchButton(this.activity).setVisibility(0);
      } else {
         VideoSearchActivity.getClearButton(this.activity).setVisibility(0);
         VideoSearchActivity.getSearchButton(this.activity).setVisibility(8);
      }
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      // Any edit removes the field's compound drawables.
      VideoSearchActivity.getSearchInput(this.activity).setCompoundDrawables(null, null, null, null);
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
