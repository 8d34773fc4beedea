/*
 * Updates the category grid's title on every scroll, depending on whether the first visible item
 * still lies within the top categories.
 */
package org.valmedex;

import android.support.v7.widget.RecyclerView;

import com.garnolia.video.player.R;

class CategoryTitleScrollListener extends RecyclerView.OnScrollListener {

    final CategoryGridFragment fragment;

    CategoryTitleScrollListener(CategoryGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        int firstVisible = fragment.gridLayoutManager.findFirstVisibleItemPosition();
        int topCount = fragment.categoryAdapter.getTopCategoryCount();
        // The comparison is strict. Example: with 8 top categories, first visible positions 0 to 8
        // keep string h7, and position 9 or higher switches to bz.
        if (firstVisible > topCount) {
            fragment.titleView.setText(fragment.getString(R.string.bz));
        } else {
            fragment.titleView.setText(fragment.getString(R.string.h7));
        }
    }
}
