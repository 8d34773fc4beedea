/*
 * Ad listener for the detail activity that does nothing when an ad loads and leaves errors to
 * AdEventListener's handling.
 */
package org.valmedex;

import com.VideoDetailActivity;

public class ResultCallback extends AdEventListener<AdUnit> {
   final VideoDetailActivity activity;

   public ResultCallback(VideoDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAdLoaded(AdUnit ad) {
   }

   @Override
   public void onAdError(AdUnit ad, int code, String message, Object extra) {
      super.onAdError(ad, code, message, extra);
   }
}
