/*
 * Category spinner listener. For positions other than 0, 2 and 4, it shows the order spinner with
 * its real adapter; for those three, it gives the spinner a placeholder adapter and hides it. It
 * reloads the feed when the selected category changes.
 */
package org.valmedex;

import android.view.View;
import android.widget.AdapterView;

import com.search.VideoSearchActivity;

public class SortSpinnerListener implements AdapterView.OnItemSelectedListener {
   final VideoSearchActivity activity;

   public SortSpinnerListener(VideoSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // Example: position 1 or 3 shows the order spinner; position 2 hides it.
      if(position != 0 && position != 2 && position != 4) {
         VideoSearchActivity.getOrderSpinner(this.activity).setAdapter(VideoSearchActivity.getOrderAdapter(this.activity));
         VideoSearchActivity.getOrderSpinner(this.activity).setVisibility(View.VISIBLE);
      } else {
         VideoSearchActivity.getOrderSpinner(this.activity).setAdapter(VideoSearchActivity.getPlaceholderAdapter(this.activity));
         // INVISIBLE keeps the spinner's space in the layout.
         VideoSearchActivity.getOrderSpinner(this.activity).setVisibility(View.INVISIBLE);
      }

      // A null stored category counts as a change, so the first selection always loads, while
      // reselecting the same category skips the reload. position must index categoryValues.
      if(VideoSearchActivity.getSelectedCategory(this.activity) == null || !VideoSearchActivity.getSelectedCategory(this.activity).equals(VideoSearchActivity.getCategoryValues(this.activity)[position])) {
         VideoSearchActivity.setSelectedCategory(this.activity, VideoSearchActivity.getCategoryValues(this.activity)[position]);
         this.activity.loadFeed(true);
      }

      VideoSearchActivity.setSelectedCategory(this.activity, VideoSearchActivity.getCategoryValues(this.activity)[position]);
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
