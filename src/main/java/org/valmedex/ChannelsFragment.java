package org.valmedex;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels tab: channels in the chosen sort order, loaded a page of ten at a time.
 */
public class ChannelsFragment extends ChannelListFragment {

    @Override
    protected LoadCallback createLoadCallback() {
        return new ChannelPageCallback(this);
    }

    /**
     * onSuccess loads the first page, onComplete appends the next one until a page brings fewer
     * than ten.
     */
    static class ChannelPageCallback extends LoadCallback {
        /**
         * Set after each page arrives; once true, onComplete stops loading and only passes the
         * call on.
         */
        private boolean atEnd;

        ChannelPageCallback(ChannelListFragment fragment) {
            super(fragment);
        }

        @Override
        public void onSuccess() {
            // onSuccess always starts again at offset 0, so the list is replaced.
            load(0);
        }

        @Override
        public void onComplete() {
            if (atEnd) {
                super.onComplete();
                return;
            }
            fragment.addFooter();
            // The offset is the number of items already loaded, e.g. 20 after two full pages.
            load(fragment.dataAdapter.getItemCount());
        }

        private void load(final int offset) {
            String path = EncodedStringConstants.CHANNELS_ENDPOINT + "?offset=" + offset + "&limit=10&order=" + fragment.getSortValue();
            NetworkClient.getInstance().fetch(path, new FetchCallback() {
                @Override
                public void onResult(int status, String body) {
                    // Only status 1 is parsed; any other status is handled like a failed parse.
                    ChannelList page = status == 1 ? new JsonParser().fromJson(body, ChannelList.class) : null;
                    // The footer goes on every result, failures included, before the list changes.
                    fragment.removeFooter();
                    if (page == null || page.channels == null) {
                        ChannelPageCallback.super.onError();
                        return;
                    }
                    List<Channel> items = new ArrayList<>();
                    // At offset 0 the old items are dropped, so a refresh replaces the list
                    // instead of appending.
                    if (offset > 0 && fragment.dataAdapter.getItems() != null) {
                        items.addAll(fragment.dataAdapter.getItems());
                    }
                    items.addAll(page.channels);
                    // A short page, e.g. 7 of 10, marks the end; exactly 10 allows one more
                    // request, which may come back empty.
                    atEnd = page.channels.size() < 10;
                    fragment.dataAdapter.setItems(items);
                    fragment.dataAdapter.notifyDataSetChanged();
                    fragment.getRecyclerAdapter().notifyDataSetChanged();
                    // The base methods are called directly, so the overrides above do not start
                    // another load.
                    if (offset > 0) {
                        ChannelPageCallback.super.onComplete();
                    } else {
                        ChannelPageCallback.super.onSuccess();
                    }
                }
            });
        }
    }
}
