/*
 * Click callback for search results: takes the video at the clicked position from the list
 * adapter's items and opens it through the activity. position must be a valid index in that list.
 */
package org.valmedex;

import android.view.View;

import com.search.VideoSearchActivity;

public class FeedItemClickListener implements ItemClickCallback {
   final VideoSearchActivity activity;

   public FeedItemClickListener(VideoSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(View view, int position) {
      FeedVideo video = this.activity.listAdapter.getItems().get(position);
      VideoSearchActivity.openVideo(this.activity, video);
   }
}
