/*
 * Click handler that clears the search activity's input field by replacing its text.
 */
package org.valmedex;

import android.view.View;

import com.search.VideoSearchActivity;

public class ClearSearchClickListener implements View.OnClickListener {
   final VideoSearchActivity activity;

   public ClearSearchClickListener(VideoSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      VideoSearchActivity.getSearchInput(this.activity).setText("");
   }
}
