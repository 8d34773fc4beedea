/*
 * Reacts to the sub-filter spinner in SearchResultFragment. It takes the filter from activeValues
 * at the chosen position and reloads only when the stored category or filter differs from the
 * current selections.
 */
package org.valmedex;

import android.view.View;
import android.widget.AdapterView;

class SearchSubFilterListener implements AdapterView.OnItemSelectedListener {

    final SearchResultFragment fragment;

    SearchSubFilterListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        int mainCategory = fragment.categorySpinner.getSelectedItemPosition();
        // When CategoryFilterListener has already stored the same values, the sub-spinner's report
        // matches and no second load starts. Example: category position 3 stores
        // tertiaryValues[1], and the report of sub-position 1 finds it equal.
        if (fragment.category == null || !fragment.category.equals(fragment.categoryValues[mainCategory]) || fragment.filter == null || !fragment.filter.equals(fragment.activeValues[pos])) {
            fragment.filter = fragment.activeValues[pos];
            fragment.loadData(true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
