/*
 * Opens the item tapped in the search results. The position indexes the data adapter's item list
 * directly, and the Pornstar found there is passed to openPornstar.
 */
package org.valmedex;

import android.view.View;

class CategoryItemClickListener implements PornstarClickListener {

    final SearchResultFragment fragment;

    CategoryItemClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Pornstar pornstar = fragment.dataAdapter.getItems().get(position);
        fragment.openPornstar(pornstar);
    }
}
