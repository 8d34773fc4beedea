/*
 * Callbacks through which VideoFeedLoader reports a failed load or a loaded page.
 */
package org.valmedex;

import java.util.List;

public interface VideoFeedListener {
    void onFailure();

    void onVideosLoaded(List<FeedVideo> list);
}
