/*
 * Player-state listener whose onPrepared matches AutoPlayListener's; play, pause, complete and
 * error do nothing.
 */
package org.valmedex;

import com.VideoDetailActivity;

public class AutoPlayListenerAlt implements PlayerStateListener {
   final VideoDetailActivity activity;

   public AutoPlayListenerAlt(VideoDetailActivity activity) {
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
      // The pending flag is set whether or not the start button is clicked; the click also needs
      // the started flag and a non-null player.
      VideoDetailActivity.setAutoPlayPending(this.activity, true);
      if(VideoDetailActivity.hasVideoStarted(this.activity) && VideoDetailActivity.getVideoPlayer(this.activity) != null) {
         VideoDetailActivity.getVideoPlayer(this.activity).startButton.performClick();
      }

   }

   @Override
   public void onError() {
   }
}
