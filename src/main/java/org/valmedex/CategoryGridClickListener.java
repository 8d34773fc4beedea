/*
 * Opens a tapped category: it looks the item up in the grid's adapter by position and hands it to
 * the host activity's showCategory, and does nothing once the fragment is detached.
 */
package org.valmedex;

import android.view.View;

class CategoryGridClickListener implements CategoryClickListener {

    final CategoryGridFragment fragment;

    CategoryGridClickListener(CategoryGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int pos) {
        Category category = fragment.categoryAdapter.getCategory(pos);
        // The host is cast to com.MainActivity, so any other host activity would fail the cast.
        if (fragment.getActivity() != null) {
            ((com.MainActivity) fragment.getActivity()).showCategory(category);
        }
    }
}
