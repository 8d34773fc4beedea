/*
 * Countdown listener for the detail activity. While seconds remain it shows them in the status
 * text; at zero or below it clears the started flag and shows the player view.
 */
package org.valmedex;

import com.VideoDetailActivity;
import com.garnolia.video.player.R;

public class CountdownCallback implements CountdownListener {
   final VideoDetailActivity activity;

   public CountdownCallback(VideoDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onProgress(int seconds) {
      if(seconds > 0) {
         // Example: 3 gives the dt string followed by "3s)".
         VideoDetailActivity.getStatusText(this.activity).setText(this.activity.getString(R.string.dt) + seconds + "s)");
      } else {
         VideoDetailActivity.setHasVideoStarted(this.activity, false);
         VideoDetailActivity.showPlayerView(this.activity);
      }
   }
}
