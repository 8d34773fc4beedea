package org.valmedex;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one page of a Pornstar's videos off the main thread; the callback runs on that thread.
 */
public class VideoLoader {

    public interface LoadCallback {
        void onSuccess(List<FeedVideo> result);

        void onError();
    }

    /**
     * Must be set before load, because the background task calls it without a null check.
     */
    private LoadCallback callback;

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    public void load(int offset, int limit, String order, String slug) {
        // Values are appended as they are, so order and slug must already be valid in a query
        // string.
        final String url = NetworkUtils.url(EncodedStringConstants.VIDEOS_ENDPOINT
                + "?offset=" + offset + "&limit=" + limit + "&category=" + order + "&slug=" + slug);
        ThreadUtils.runOffMainThread(new Runnable() {
            @Override
            public void run() {
                VideoList page = new JsonParser().fromJson(HttpHelper.getInstance().get(url), VideoList.class);
                // A null page or a page with no videos list is an error. An empty list still
                // counts as success.
                if (page == null || page.videos == null) {
                    callback.onError();
                    return;
                }
                List<FeedVideo> result = new ArrayList<>();
                for (Video video : page.videos) {
                    result.add(new FeedVideo(video));
                }
                // Runs on the background thread, so callers must post to the main thread before
                // touching views.
                callback.onSuccess(result);
            }
        });
    }
}
