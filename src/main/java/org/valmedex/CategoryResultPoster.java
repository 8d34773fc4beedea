/*
 * Applies a cached category tree on the handler's thread: it sets the tree on the grid adapter and
 * calls showState(1).
 */
package org.valmedex;

class CategoryResultPoster implements Runnable {

    final CategoryLoader loader;
    final CategoryList categoryTree;

    CategoryResultPoster(CategoryLoader loader, CategoryList categoryTree) {
        this.loader = loader;
        this.categoryTree = categoryTree;
    }

    @Override
    public void run() {
        loader.fragment.categoryAdapter.setCategories(categoryTree);
        loader.fragment.showState(1);
    }
}
