package org.valmedex;

import java.util.ArrayList;
import java.util.List;

/**
 * The fourth tab: Pornstar entries of the chosen kind and filter, a page of ten at a time.
 */
public class PornFragment extends SearchResultFragment {

    @Override
    protected CategoryLoadCallback createLoadCallback() {
        return new PornstarPageCallback(this);
    }

    /**
     * onLoadSuccess loads the first page, onLoadEmpty appends the next one until a page brings fewer
     * than ten.
     */
    static class PornstarPageCallback extends CategoryLoadCallback {
        /**
         * Set once a page brings fewer than ten; after that onLoadEmpty stops fetching and goes to
         * the base class.
         */
        private boolean atEnd;

        PornstarPageCallback(SearchResultFragment fragment) {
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
            // The current item count is the next offset: with 20 items shown, this fetches offset
            // 20, limit 10.
            load(fragment.dataAdapter.getItemCount());
        }

        private void load(final int offset) {
            String path = EncodedStringConstants.CATEGORY2_ENDPOINT + "?offset=" + offset + "&limit=10&category="
                    + fragment.getCategory() + "&filter=" + fragment.getFilter();
            NetworkClient.getInstance().fetch(path, new FetchCallback() {
                @Override
                public void onResult(int status, String body) {
                    // Only status 1 is parsed; any other status gives no page and is handled as an
                    // error.
                    PornstarList page = status == 1 ? new JsonParser().fromJson(body, PornstarList.class) : null;
                    // The footer is removed before either outcome, so neither the error path nor
                    // the success path leaves it visible.
                    fragment.removeFooter();
                    if (page == null || page.items == null) {
                        PornstarPageCallback.super.onLoadError();
                        return;
                    }
                    List<Pornstar> items = new ArrayList<>();
                    // The first page replaces the items; later pages are appended to a copy of the
                    // current ones.
                    if (offset > 0 && fragment.dataAdapter.getItems() != null) {
                        items.addAll(fragment.dataAdapter.getItems());
                    }
                    items.addAll(page.items);
                    // A short page, such as 7 items, ends paging; a last page of exactly 10 needs
                    // one more fetch that comes back short.
                    atEnd = page.items.size() < 10;
                    fragment.dataAdapter.setItems(items);
                    fragment.dataAdapter.notifyDataSetChanged();
                    fragment.getGridAdapter().notifyDataSetChanged();
                    // The base class is told the outcome through the same hook that started this
                    // load.
                    if (offset > 0) {
                        PornstarPageCallback.super.onLoadEmpty();
                    } else {
                        PornstarPageCallback.super.onLoadSuccess();
                    }
                }
            });
        }
    }
}
