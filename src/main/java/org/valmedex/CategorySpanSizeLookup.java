/*
 * Decides how many grid columns each cell in CategoryGridFragment takes, asking the fragment's
 * adapter at each position.
 */
package org.valmedex;

import android.support.v7.widget.GridLayoutManager;

class CategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final CategoryGridFragment fragment;

    CategorySpanSizeLookup(CategoryGridFragment fragment) {
        this.fragment = fragment;
    }

    // Separator rows span the whole grid width
    @Override
    public int getSpanSize(int position) {
        // With the fragment's three spans, a separator takes 3 and a category takes 1, so
        // categories fill rows of three. gridLayoutManager must be set before layout.
        return fragment.categoryAdapter.isSeparatorAt(position) ? fragment.gridLayoutManager.getSpanCount() : 1;
    }
}
