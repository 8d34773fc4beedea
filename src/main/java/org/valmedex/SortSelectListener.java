/*
 * Reloads the fragment's list when the user picks a different sort in the spinner.
 */
package org.valmedex;

import android.view.View;
import android.widget.AdapterView;

class SortSelectListener implements AdapterView.OnItemSelectedListener {
    final ChannelListFragment fragment;

    SortSelectListener(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reloads only when no sort is set or the pick differs; reselecting the current sort
        // leaves the list as is. position must be within sortOptions.
        if (fragment.selectedSort == null || !fragment.selectedSort.equals(fragment.sortOptions[position])) {
            fragment.selectedSort = fragment.sortOptions[position];
            fragment.loadVideos(true);
        }
        fragment.selectedSort = fragment.sortOptions[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
