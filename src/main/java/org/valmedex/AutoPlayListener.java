/*
 * Player-state listener for the detail activity whose only active callback is onPrepared; the
 * other four callbacks do nothing.
 */
package org.valmedex;

import com.VideoDetailActivity;

public class AutoPlayListener implements PlayerStateListener {
   final VideoDetailActivity activity;

   public AutoPlayListener(VideoDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPlay() {
   }

   @Override
   public void onPause() {
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onPrepared() {
      // The pending flag is set before the check, so it is on even when the click is skipped.
      // Start is clicked only once the video has started and a player exists.
      VideoDetailActivity.setAutoPlayPending(this.activity, true);
      if(VideoDetailActivity.hasVideoStarted(this.activity) && VideoDetailActivity.getVideoPlayer(this.activity) != null) {
         VideoDetailActivity.getVideoPlayer(this.activity).startButton.performClick();
      }

   }

   @Override
   public void onError() {
   }
}
