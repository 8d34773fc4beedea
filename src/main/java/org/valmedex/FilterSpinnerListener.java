/*
 * Spinner selection listener that stores the selected order and reloads the feed when the
 * selection differs from the stored state.
 */
package org.valmedex;

import android.view.View;
import android.widget.AdapterView;

import com.search.VideoSearchActivity;

public class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {
   final VideoSearchActivity activity;

   public FilterSpinnerListener(VideoSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // Reloads if either stored value is null, if the category differs from
      // categoryValues[position], or if the order differs from orderValues[position]. Only the
      // order is stored here. Both arrays are indexed by the same position, so each needs at least
      // position + 1 entries.
      if(VideoSearchActivity.getSelectedCategory(this.activity) == null || !VideoSearchActivity.getSelectedCategory(this.activity).equals(VideoSearchActivity.getCategoryValues(this.activity)[position]) || VideoSearchActivity.getSelectedOrder(this.activity) == null || !VideoSearchActivity.getSelectedOrder(this.activity).equals(VideoSearchActivity.getOrderValues(this.activity)[position])) {
         VideoSearchActivity.setSelectedOrder(this.activity, VideoSearchActivity.getOrderValues(this.activity)[position]);
         this.activity.loadFeed(true);
      }

   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
