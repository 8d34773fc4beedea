package org.valmedex;

import com.VideoListActivity;
import com.garnolia.video.player.R;

import java.util.List;

/**
 * Loads a channel's videos for the channel screen: refresh the first page, loadMore the next one
 * (merged by NextPageCallback). Results arrive off the main thread and are posted back to it.
 */
public class PageLoader {
    /**
     * Also the divisor that turns the current item count into the next page number.
     */
    private static final int PAGE_SIZE = 10;
    final VideoListActivity activity;

    public PageLoader(VideoListActivity activity, SpinnerSelectListener unused) {
        this.activity = activity;
    }

    public void refresh() {
        fetch(1, new VideoFeedListener() {
            @Override
            public void onVideosLoaded(List<FeedVideo> videos) {
                LoadResult result = VideoListActivity.buildResultFor(activity, videos);
                VideoListActivity.postItemsFor(activity, result.videos);
                VideoListActivity.getHandler(activity).post(new Runnable() {
                    @Override
                    public void run() {
                        // finishLoading hides the empty overlay first, so the isEmpty check can
                        // show it again.
                        finishLoading();
                        if (activity.isEmpty()) VideoListActivity.getBannerLoader(activity).showEmpty();
                    }
                });
            }

            @Override
            public void onFailure() {
                VideoListActivity.getHandler(activity).post(new Runnable() {
                    @Override
                    public void run() {
                        finishLoading();
                        // isEmpty is passed as firstPage, so the banner treats a failure with
                        // nothing listed as a first-page failure.
                        VideoListActivity.getBannerLoader(activity).showError(activity.isEmpty(), new Exception(activity.getString(R.string.fg)));
                    }
                });
            }
        });
    }

    public void loadMore() {
        VideoListActivity.getBannerLoader(activity).addFooterIfAbsent();
        VideoAdapter adapter = VideoListActivity.getAdapter(activity);
        if (adapter != null && adapter.getItems() != null) {
            // Pages are 1-based: 20 loaded items give 20 / 10 + 1 = page 3.
            fetch(adapter.getItems().size() / PAGE_SIZE + 1, new NextPageCallback(this));
        } else {
            // With no adapter or item list there is no page to continue from, so a ReloadTask is
            // posted instead.
            VideoListActivity.getHandler(activity).post(new ReloadTask(this));
        }
    }

    private void fetch(int page, VideoFeedListener listener) {
        VideoFeedLoader loader = new VideoFeedLoader();
        loader.setListener(listener);
        loader.loadVideos(PAGE_SIZE, page, "", VideoListActivity.getCategory(activity), VideoListActivity.getChannel(activity).id);
    }

    /**
     * The refresh layout may be null, so only it is checked; every overlay is hidden either way.
     */
    private void finishLoading() {
        VideoListActivity.setLoading(activity, false);
        if (VideoListActivity.getRefresh(activity) != null) {
            VideoListActivity.getRefresh(activity).setRefreshing(false);
        }
        VideoListActivity.getBannerLoader(activity).hideLoading();
        VideoListActivity.getBannerLoader(activity).hideError();
        VideoListActivity.getBannerLoader(activity).hideEmpty();
    }

    /**
     * These three entry points all end loading the same way.
     */
    static void runBaseComplete(PageLoader loader) {
        loader.finishLoading();
    }

    static void runBaseFinishOnError(PageLoader loader) {
        loader.finishLoading();
    }

    static void runBaseFinishWhenEmpty(PageLoader loader) {
        loader.finishLoading();
    }
}
