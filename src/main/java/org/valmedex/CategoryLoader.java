/*
 * Loads categories off the main thread. A cached JSON string from preferences is used when it
 * parses into a tree with non-empty top and full lists, and that tree is posted to the fragment's
 * handler. An empty, unparseable or incomplete cache falls through to a network fetch handled by
 * CategoryFetchCallback.
 */
package org.valmedex;

import android.text.TextUtils;

class CategoryLoader implements Runnable {

    final CategoryGridFragment fragment;

    CategoryLoader(CategoryGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String cached = PrefsUtils.getString(EncodedStringConstants.KEY_CATEGORIES_CACHE, "");
        if (!TextUtils.isEmpty(cached)) {
            try {
                CategoryList categoryTree = (new JsonParser()).fromJson(cached, CategoryList.class);
                if (categoryTree != null && categoryTree.getTopCategories() != null
                        && categoryTree.getTopCategories().size() != 0
                        && categoryTree.getAllCategories() != null
                        && categoryTree.getAllCategories().size() != 0) {
                    // The grid is updated through the handler because this code runs on a
                    // background thread. The return stops the network fetch from running once the
                    // cache has been used.
                    fragment.handler.post(new CategoryResultPoster(this, categoryTree));
                    return;
                }
            } catch (Exception e) {
                // invalid cache, fetch from server
            }
        }
        NetworkClient.getInstance().fetch(EncodedStringConstants.CATEGORIES_ENDPOINT, new CategoryFetchCallback(this));
    }
}
