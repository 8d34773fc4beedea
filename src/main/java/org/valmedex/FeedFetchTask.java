/*
 * Builds a feed request URL from its fields, downloads and parses it on whatever thread runs it,
 * and hands the converted videos or a failure back to the owning VideoFeedLoader. A missing,
 * unparsable or empty list, or any exception, ends in reportFailure. Otherwise deliverVideos runs
 * and the delivered count is logged.
 */
package org.valmedex;

import android.text.TextUtils;

import com.Analytics;

import java.util.ArrayList;
import java.util.List;

class FeedFetchTask implements Runnable {
    final VideoFeedLoader owner;
    final String query;
    final int page;
    final int count;
    final String category;
    final String filter;

    FeedFetchTask(VideoFeedLoader owner, String query, int page, int count, String category, String filter) {
        this.owner = owner;
        this.query = query;
        this.page = page;
        this.count = count;
        this.category = category;
        this.filter = filter;
    }

    @Override
    public void run() {
        String url = Constants.FEED_URL + NetworkUtils.getServerHost() + Constants.PARAM_QUERY + this.query + Constants.PARAM_PAGE + this.page + Constants.PARAM_COUNT + this.count + Constants.PARAM_CATEGORY + this.category;
        // The filter parameter is appended only when it is non-null and non-empty; the other
        // values are concatenated without encoding.
        if (!TextUtils.isEmpty(this.filter)) {
            url = url + Constants.PARAM_FILTER + this.filter;
        }
        try {
            String json = HttpHelper.getInstance().get(url);
            VideoList videoList = new JsonParser().fromJson(json, VideoList.class);
            // An empty list counts as a failure here, unlike fetch, which delivers an empty page.
            if (videoList == null || videoList.videos == null || videoList.videos.size() == 0) {
                this.owner.reportFailure();
                return;
            }
            List<Video> videos = videoList.videos;
            List<FeedVideo> feedVideos = new ArrayList<>();
            for (Video item : videos) {
                feedVideos.add(new FeedVideo(item));
            }
            this.owner.deliverVideos(feedVideos);
            Analytics.logEvent(Constants.EVENT_FEED_LOADED, Constants.PARAM_VALUE, (long) feedVideos.size());
        } catch (Exception e) {
            this.owner.reportFailure();
        }
    }
}
