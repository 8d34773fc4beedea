/*
 * Click callback for the related list: reads the vkey of the video at the clicked position from
 * the adapter and relaunches the detail activity with that id.
 */
package org.valmedex;

import android.view.View;

import com.VideoDetailActivity;

public class RelatedVideoClickListener implements RelatedItemClickCallback {
   final VideoDetailActivity activity;
   final RelatedVideosAdapter adapter;

   public RelatedVideoClickListener(VideoDetailActivity activity, RelatedVideosAdapter adapter) {
      this.activity = activity;
      this.adapter = adapter;
   }

   @Override
   public void onItemClick(View view, int position) {
      VideoDetailActivity.relaunchWithVideoId(this.activity, this.adapter.getItems().get(position).vkey);
   }
}
