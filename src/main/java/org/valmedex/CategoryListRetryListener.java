/*
 * Calls loadData(true) on the screen behind the given state view when the retry control is
 * clicked.
 */
package org.valmedex;

import android.view.View;

class CategoryListRetryListener implements View.OnClickListener {
    final CategoryListStateView owner;

    CategoryListRetryListener(CategoryListStateView stateView) {
        owner = stateView;
    }

    @Override
    public void onClick(View v) {
        owner.owner.loadData(true);
    }
}
