package org.valmedex;

import java.util.List;

import com.search.VideoSearchActivity;

/**
 * Holder for a count and the videos built for a search page.
 */
public class LoadedPage {
   public int count;
   final VideoSearchActivity activity;
   public List<FeedVideo> videos;

   private LoadedPage(VideoSearchActivity activity) {
      this.activity = activity;
   }

   // The extra parameter only tells this constructor apart from the private one.
   public LoadedPage(VideoSearchActivity activity, SortSpinnerListener ignored) {
      this(activity);
   }
}
