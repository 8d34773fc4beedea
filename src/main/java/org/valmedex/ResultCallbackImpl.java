/*
 * Ad listener that coordinates with VideoInfoCallback through flags on the detail activity. A
 * loaded ad sets the fetching flag. If the player is already ready, it clicks start when autoplay
 * is pending, starts the circle progress and marks the video as started. An error clears the
 * started flag and shows the player view.
 */
package org.valmedex;

import com.VideoDetailActivity;

public class ResultCallbackImpl extends AdEventListener<AdUnit> {
   final VideoDetailActivity activity;

   public ResultCallbackImpl(VideoDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdLoaded(AdUnit ad) {
      VideoDetailActivity.setFetching(this.activity, true);
      // If the player is not ready yet, VideoInfoCallback later sees the fetching flag and starts
      // the progress itself. Whichever of the two callbacks finishes second starts it.
      if(VideoDetailActivity.isPlayerReady(this.activity)) {
         if(VideoDetailActivity.isAutoPlayPending(this.activity) && VideoDetailActivity.getVideoPlayer(this.activity) != null) {
            VideoDetailActivity.getVideoPlayer(this.activity).startButton.performClick();
         }

         VideoDetailActivity.getCircleProgress(this.activity).start();
         VideoDetailActivity.setHasVideoStarted(this.activity, true);
      }
   }

   @Override
   public void onAdError(AdUnit ad, int code, String message, Object extra) {
      super.onAdError(ad, code, message, extra);
      VideoDetailActivity.setHasVideoStarted(this.activity, false);
      VideoDetailActivity.showPlayerView(this.activity);
   }
}
