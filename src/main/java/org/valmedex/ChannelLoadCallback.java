/*
 * Extends ListLoadCallback so that success and empty signals first fetch videos through
 * VideoLoader and only then run the base handling. onSuccess loads the first ten videos and
 * replaces the activity's list. onEmpty shows a footer, loads ten more starting at the current
 * item count, appends only unseen videos and then removes the footer. Results are submitted to the
 * activity directly, while every call into the base class or the state view is posted to the
 * activity's handler.
 */
package org.valmedex;

import com.CategoryListActivity;
import org.valmedex.VideoLoader.LoadCallback;

import java.util.ArrayList;
import java.util.List;

public class ChannelLoadCallback extends org.valmedex.ListLoadCallback {
    final CategoryListActivity owner;

    private ChannelLoadCallback(CategoryListActivity activity) {
        super(activity);
        this.owner = activity;
    }

    // Constructor used by CategoryListActivity; the second parameter is not used
    public ChannelLoadCallback(CategoryListActivity activity, SpinnerSelectionListener unused) {
        this(activity);
    }

    @Override
    public void onSuccess() {
        // A fresh loader is created per call, so its callback only ever sees this request.
        VideoLoader videoLoader = new VideoLoader();
        videoLoader.setCallback(new LoadCallback() {
            @Override
            public void onSuccess(List<FeedVideo> result) {
                // createResult wraps the fetched list, and only its videos field is passed on to
                // submitResults.
                PageResult pageResult = CategoryListActivity.createResult(owner, result);
                CategoryListActivity.submitResults(owner, pageResult.videos);
                CategoryListActivity.getHandler(owner).post(new Runnable() {
                    @Override
                    public void run() {
                        // The base onSuccess clears loading state and may show the empty view, so
                        // it is posted only after the new list has been submitted.
                        ChannelLoadCallback.super.onSuccess();
                    }
                });
            }

            @Override
            public void onError() {
                CategoryListActivity.getHandler(owner).post(new Runnable() {
                    @Override
                    public void run() {
                        ChannelLoadCallback.super.onError();
                    }
                });
            }
        });
        // Offset 0 and count 10 request the first page for the currently selected order and slug.
        videoLoader.load(0, 10, CategoryListActivity.getSelectedOrder(this.owner), CategoryListActivity.getPornstar(this.owner).slug);
    }

    @Override
    public void onEmpty() {
        // Adds the footer before fetching the next page.
        CategoryListActivity.getStateView(this.owner).addFooterIfAbsent();
        VideoLoader videoLoader = new VideoLoader();
        videoLoader.setCallback(new LoadCallback() {
            @Override
            public void onSuccess(List<FeedVideo> result) {
                // If the list adapter, its items or the grid adapter is missing, nothing is
                // posted, so neither the base onEmpty nor the footer removal runs.
                if (CategoryListActivity.getListAdapter(owner) != null && CategoryListActivity.getListAdapter(owner).getItems() != null && owner.getGridAdapter() != null) {
                    List<FeedVideo> newResult = new ArrayList();
                    newResult.addAll(CategoryListActivity.getListAdapter(owner).getItems());
                    // Merging keeps the current order and skips duplicates by equals; for example,
                    // items A, B plus fetched B, C give A, B, C.
                    for (FeedVideo video : result) {
                        if (!newResult.contains(video)) {
                            newResult.add(video);
                        }
                    }
                    CategoryListActivity.submitResults(owner, newResult);
                    CategoryListActivity.getHandler(owner).post(new Runnable() {
                        @Override
                        public void run() {
                            ChannelLoadCallback.super.onEmpty();
                            CategoryListActivity.getStateView(owner).removeFooter();
                        }
                    });
                }
            }

            @Override
            public void onError() {
                CategoryListActivity.getHandler(owner).post(new Runnable() {
                    @Override
                    public void run() {
                        // On failure only the loading state resets; unlike the base onError, no
                        // error overlay is shown.
                        ChannelLoadCallback.super.resetLoadingState();
                        CategoryListActivity.getStateView(owner).removeFooter();
                    }
                });
            }
        });
        // Without an adapter or item list there is no offset to page from, so loading state resets
        // and the footer is removed instead of fetching.
        if (CategoryListActivity.getListAdapter(this.owner) == null || CategoryListActivity.getListAdapter(this.owner).getItems() == null) {
            CategoryListActivity.getHandler(this.owner).post(new Runnable() {
                @Override
                public void run() {
                    ChannelLoadCallback.super.resetLoadingState();
                    CategoryListActivity.getStateView(owner).removeFooter();
                }
            });
            return;
        }
        // The offset equals the number of items already shown; for example, 20 shown items request
        // items 20 to 29.
        videoLoader.load(CategoryListActivity.getListAdapter(this.owner).getItems().size(), 10, CategoryListActivity.getSelectedOrder(this.owner), CategoryListActivity.getPornstar(this.owner).slug);
    }
}
