package org.valmedex;

import com.VideoListActivity;
import java.util.List;

/**
 * Holder for a count and a video list built for a VideoListActivity.
 */
public class LoadResult {
   public int count;
   final VideoListActivity activity;
   public List<FeedVideo> videos;

   private LoadResult(VideoListActivity activity) {
      this.activity = activity;
   }

   // The extra parameter only tells this constructor apart from the private one.
   public LoadResult(VideoListActivity activity, SpinnerSelectListener ignored) {
      this(activity);
   }
}
