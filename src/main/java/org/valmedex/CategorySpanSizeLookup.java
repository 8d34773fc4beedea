package org.valmedex;

/**
 * Gives separator rows the full width and every other cell one column.
 */
class CategorySpanSizeLookup extends GridSpanLookup {
    final CategoryGridFragment fragment;

    CategorySpanSizeLookup(CategoryGridFragment fragment) {
        this.fragment = fragment;
    }

    // Separator rows span the whole grid width
    @Override
    public int getSpanSize(int position) {
        return fragment.categoryAdapter.isSeparatorAt(position) ? fragment.gridLayoutManager.getSpanCount() : 1;
    }
}
