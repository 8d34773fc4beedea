/*
 * Fetch callback for video details. It stores the parsed video, triggers playback and marks the
 * player ready for ResultCallbackImpl. The fetching flag set by that listener decides whether the
 * progress starts here.
 */
package org.valmedex;

import com.VideoDetailActivity;

public class VideoInfoCallback implements FetchCallback {
   final VideoDetailActivity activity;

   public VideoInfoCallback(VideoDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResult(int code, String response) {
      if(code == 1) {
         try {
            JsonParser parser = new JsonParser();
            VideoWrapper wrapper = parser.fromJson(response, VideoWrapper.class);
            // A missing video or a parse error shows state 0 and returns, so playback is not
            // triggered and the player is not marked ready.
            if(wrapper == null || wrapper.video == null) {
               VideoDetailActivity.showViewStateFor(this.activity, 0);
               return;
            }

            VideoDetailActivity.setVideoInfo(this.activity, wrapper.video);
         } catch (Exception e) {
            VideoDetailActivity.showViewStateFor(this.activity, 0);
            return;
         }
      }

      // With a code other than 1, nothing is parsed, and playback is triggered with whatever info
      // the activity already holds.
      VideoDetailActivity.triggerPlayVideo(this.activity);
      if(VideoDetailActivity.isFetching(this.activity)) {
         VideoDetailActivity.getCircleProgress(this.activity).start();
         VideoDetailActivity.setHasVideoStarted(this.activity, true);
      }

      VideoDetailActivity.setPlayerReady(this.activity, true);
   }
}
