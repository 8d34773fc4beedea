/*
 * Handles the network reply for the category list. A reply with code 1 that parses into a
 * CategoryList with non-empty top and full lists is cached in preferences and shown in the grid. A
 * reply that fails the check or throws while parsing puts the grid fragment into its error state.
 */
package org.valmedex;

class CategoryFetchCallback implements FetchCallback {

    final CategoryLoader loader;

    CategoryFetchCallback(CategoryLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResult(int code, String result) {
        // Replies with any other code are ignored, so the fragment's panels stay as they were.
        if (code == 1) {
            try {
                CategoryList categoryTree = (new JsonParser()).fromJson(result, CategoryList.class);
                if (categoryTree != null && categoryTree.getTopCategories() != null
                        && categoryTree.getTopCategories().size() != 0
                        && categoryTree.getAllCategories() != null
                        && categoryTree.getAllCategories().size() != 0) {
                    // The raw reply is cached only after it passes the same check CategoryLoader
                    // applies, so the next load can use it instead of fetching.
                    PrefsUtils.putString(EncodedStringConstants.KEY_CATEGORIES_CACHE, result);
                    loader.fragment.categoryAdapter.setCategories(categoryTree);
                    loader.fragment.showState(1);
                } else {
                    // showState(0) shows the error view and hides the loading and empty views.
                    loader.fragment.showState(0);
                }
            } catch (Exception e) {
                loader.fragment.showState(0);
            }
        }
    }
}
