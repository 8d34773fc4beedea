package org.valmedex;

import android.view.View;
import android.widget.AdapterView;

import com.VideoListActivity;

/** The channel screen's category spinner: a new category reloads the first page. */
public class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    final VideoListActivity activity;

    public SpinnerSelectListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the category values, so that array must follow the spinner's items in
        // order.
        String category = VideoListActivity.getCategoryValues(activity)[position];
        // Selecting the category already shown does nothing. This covers the selection callback
        // the spinner fires when it first lays out.
        if (!category.equals(VideoListActivity.getCategory(activity))) {
            VideoListActivity.setCategory(activity, category);
            activity.loadData(true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
