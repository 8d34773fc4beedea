/*
 * Fetch callback for related videos. With code 1 it parses the response and stores a non-empty
 * list. It then sets up the related view from the list the activity holds.
 */
package org.valmedex;

import com.VideoDetailActivity;

public class RelatedVideosCallback implements FetchCallback {
   final VideoDetailActivity activity;

   public RelatedVideosCallback(VideoDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResult(int code, String response) {
      if(code == 1) {
         try {
            JsonParser parser = new JsonParser();
            RelatedVideos related = parser.fromJson(response, RelatedVideos.class);
            // Null, missing or empty results, and parse errors, return early and leave the view
            // untouched. Any code other than 1 skips parsing and uses the stored list.
            if(related == null || related.relatedVideos == null || related.relatedVideos.size() == 0) {
               return;
            }

            VideoDetailActivity.setRelatedVideos(this.activity, related.relatedVideos);
         } catch (Exception e) {
            return;
         }
      }

      this.activity.setupRelatedVideos(VideoDetailActivity.getRelatedVideos(this.activity));
   }
}
