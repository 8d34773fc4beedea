/*
 * Reacts to the sort-order spinner. When the selected position maps to an order value different
 * from the stored one, it stores that value and reloads with loadData(true). Reselecting the
 * current order only rewrites the same value.
 */
package org.valmedex;

import android.view.View;
import android.widget.AdapterView;

import com.CategoryListActivity;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final CategoryListActivity owner;

    public SpinnerSelectionListener(CategoryListActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A null stored order counts as a change, so the first callback triggers a load. position
        // must be a valid index into the order values array.
        if (CategoryListActivity.getSelectedOrder(this.owner) == null || !CategoryListActivity.getSelectedOrder(this.owner).equals(CategoryListActivity.getOrderValues(this.owner)[position])) {
            CategoryListActivity.setSelectedOrder(this.owner, CategoryListActivity.getOrderValues(this.owner)[position]);
            this.owner.loadData(true);
        }
        // Stores the value unconditionally; after a change it writes the same value a second time.
        CategoryListActivity.setSelectedOrder(this.owner, CategoryListActivity.getOrderValues(this.owner)[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
