package org.valmedex;

import android.view.View;

import com.telrovik.DataRecordActivity;

/** The record screen's button. */
public class ActionClickListener implements View.OnClickListener {

    final DataRecordActivity activity;

    public ActionClickListener(DataRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click clears all records of the activity's helper; the clicked view is not looked
        // at.
        DataRecordActivity.getHelper(activity).clearRecords();
    }
}
