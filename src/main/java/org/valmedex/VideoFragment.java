package org.valmedex;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The first tab: the video grid, loaded a page of ten at a time, optionally limited to the
 * category given as ARG_CATEGORY_ID.
 */
public class VideoFragment extends VideoGridFragment {

    @Override
    protected VideoGridLoadCallback createLoadCallback() {
        return new VideoPageCallback(this);
    }

    String getCategoryIdArg() {
        // With no arguments or no key, the id is empty and is sent to the request as is.
        return getArguments() == null ? "" : getArguments().getString(EncodedStringConstants.ARG_CATEGORY_ID, "");
    }

    /**
     * onLoadSuccess loads the first page, onLoadEmpty appends the next one until a page brings
     * fewer than ten new videos.
     */
    static class VideoPageCallback extends VideoGridLoadCallback {
        /**
         * Results are posted to the main thread before any view or adapter is touched.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Set after each page. Once true, a further load-more only ends the load, with no request.
         */
        private boolean atEnd;

        VideoPageCallback(VideoFragment fragment) {
            super(fragment);
        }

        @Override
        public void onLoadSuccess() {
            load(0);
        }

        @Override
        public void onLoadEmpty() {
            if (atEnd) {
                super.onLoadEmpty();
                return;
            }
            fragment.addFooter();
            // The current item count is the next offset, e.g. with 20 items loaded the request
            // starts at 20.
            load(fragment.adapter.getItemCount());
        }

        private void load(final int offset) {
            VideoFeedLoader request = new VideoFeedLoader();
            request.setListener(new VideoFeedListener() {
                @Override
                public void onFailure() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            fragment.removeFooter();
                            VideoPageCallback.super.onLoadError();
                        }
                    });
                }

                @Override
                public void onVideosLoaded(List<FeedVideo> list) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            List<FeedVideo> items = new ArrayList<>();
                            // Offset 0 is a refresh and replaces the list. A later page appends to
                            // a copy of the current items.
                            if (offset > 0 && fragment.adapter.getItems() != null) {
                                items.addAll(fragment.adapter.getItems());
                            }
                            int before = items.size();
                            for (FeedVideo video : list) {
                                // Videos already in the list are skipped, using FeedVideo's
                                // equals.
                                if (!items.contains(video)) {
                                    items.add(video);
                                }
                            }
                            // Only new videos count, so a page of ten with three repeats adds 7
                            // and ends paging.
                            atEnd = items.size() - before < 10;
                            fragment.adapter.setItems(items);
                            fragment.adapter.notifyDataSetChanged();
                            fragment.getGridAdapter().notifyDataSetChanged();
                            fragment.removeFooter();
                            // Ends through the base outcome that matches the request, which clears
                            // the loading flag.
                            if (offset > 0) {
                                VideoPageCallback.super.onLoadEmpty();
                            } else {
                                VideoPageCallback.super.onLoadSuccess();
                            }
                        }
                    });
                }
            });
            // The page size of 10 must match the end check in onVideosLoaded.
            request.fetch(offset, 10, fragment.getCategory(), ((VideoFragment) fragment).getCategoryIdArg(), fragment.getSubCategory(), "");
        }
    }
}
