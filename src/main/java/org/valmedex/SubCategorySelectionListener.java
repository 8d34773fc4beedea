/*
 * Reacts to the sub-category spinner in VideoGridFragment. It stores the value from
 * subCategoryValues at the chosen position and reloads the grid only when its check finds a stored
 * value that differs.
 */
package org.valmedex;

import android.view.View;
import android.widget.AdapterView;

class SubCategorySelectionListener implements AdapterView.OnItemSelectedListener {

    final VideoGridFragment fragment;

    SubCategorySelectionListener(VideoGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // A null stored value counts as a difference, so in that case the value is stored and a
        // full load starts.
        if (fragment.category == null || !fragment.category.equals(fragment.categoryValues[pos]) || fragment.subCategory == null || !fragment.subCategory.equals(fragment.subCategoryValues[pos])) {
            fragment.subCategory = fragment.subCategoryValues[pos];
            fragment.loadData(true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
