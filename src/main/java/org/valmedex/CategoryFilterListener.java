/*
 * Reacts to the main category spinner in SearchResultFragment. It stores the chosen category value
 * and either swaps the sub-spinner to the adapter and value array of that category or hides it. It
 * then recomputes the filter and reloads only when the category value actually changed.
 */
package org.valmedex;

import android.view.View;
import android.widget.AdapterView;

class CategoryFilterListener implements AdapterView.OnItemSelectedListener {

    final SearchResultFragment fragment;

    CategoryFilterListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Set first: setSelection below may report the second spinner's selection at once.
        String previous = fragment.category;
        fragment.category = fragment.categoryValues[pos];
        // Positions 2, 4 and 5 have no sub-filter: the sub-spinner gets the empty adapter and is
        // hidden, and filter becomes the empty string. onViewCreated hides the sub-spinner for the
        // same three positions.
        if (pos == 2 || pos == 4 || pos == 5) {
            fragment.subCategorySpinner.setAdapter(fragment.emptyAdapter);
            fragment.subCategorySpinner.setVisibility(View.INVISIBLE);
            fragment.filter = "";
        } else {
            // activeValues must match the adapter set beside it, because filter is later read from
            // activeValues by the sub-spinner's position. Any position other than 0, 1 and 3 keeps
            // the previous array and adapter.
            if (pos == 0) {
                fragment.activeValues = fragment.primaryValues;
                fragment.subCategorySpinner.setAdapter(fragment.filterAdapter);
            } else if (pos == 1) {
                fragment.activeValues = fragment.secondaryValues;
                fragment.subCategorySpinner.setAdapter(fragment.subCategoryAdapter);
            } else if (pos == 3) {
                fragment.activeValues = fragment.tertiaryValues;
                fragment.subCategorySpinner.setAdapter(fragment.sortAdapter);
                // For position 3 the sub-spinner moves to its second entry, so the next line sets
                // filter to tertiaryValues[1].
                fragment.subCategorySpinner.setSelection(1);
            }
            fragment.filter = fragment.activeValues[fragment.subCategorySpinner.getSelectedItemPosition()];
            fragment.subCategorySpinner.setVisibility(View.VISIBLE);
        }
        // The check compares against the value saved before the update. A change of filter alone,
        // caused by the adapter swap above, does not reload from here.
        if (previous == null || !previous.equals(fragment.categoryValues[pos])) {
            fragment.loadData(true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
