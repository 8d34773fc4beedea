/*
 * Reacts to the main spinner in VideoGridFragment. Positions 0, 2 and 4 hide the sub-category
 * spinner behind an empty adapter, and every other position shows the sub-category list. The grid
 * reloads only when the chosen category value differs from the stored one.
 */
package org.valmedex;

import android.view.View;
import android.widget.AdapterView;

class CategorySelectionListener implements AdapterView.OnItemSelectedListener {

    final VideoGridFragment fragment;

    CategorySelectionListener(VideoGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        if (pos == 0 || pos == 2 || pos == 4) {
            fragment.subCategorySpinner.setAdapter(fragment.emptyAdapter);
            fragment.subCategorySpinner.setVisibility(View.INVISIBLE);
        } else {
            fragment.subCategorySpinner.setAdapter(fragment.subCategoryAdapter);
            fragment.subCategorySpinner.setVisibility(View.VISIBLE);
        }
        // A null stored category counts as a change, while picking the same value again keeps the
        // current data.
        if (fragment.category == null || !fragment.category.equals(fragment.categoryValues[pos])) {
            fragment.category = fragment.categoryValues[pos];
            fragment.loadData(true);
        }
        fragment.category = fragment.categoryValues[pos];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
