/*
 * Runnable that gives a result list to the search activity's list adapter, then notifies both the
 * list and grid adapters so that each redraws from the new items.
 */
package org.valmedex;

import java.util.List;

import com.search.VideoSearchActivity;

public class AdapterRefreshTask implements Runnable {
   final VideoSearchActivity activity;
   final List items;

   public AdapterRefreshTask(VideoSearchActivity activity, List items) {
      this.activity = activity;
      this.items = items;
   }

   @Override
   public void run() {
      this.activity.getListAdapter().setItems(this.items);
      this.activity.getListAdapter().notifyDataSetChanged();
      this.activity.getGridAdapter().notifyDataSetChanged();
   }
}
