package org.valmedex;

import android.support.v7.widget.RecyclerView;

import com.telrovik.DataRecordActivity;

import java.util.ArrayList;

/** The record screen's action: clear the stored records and the list. */
public class DataRecordHelper {

    final DataRecordActivity activity;

    public DataRecordHelper(DataRecordActivity activity) {
        this.activity = activity;
    }

    public void clearRecords() {
        // The store is cleared first; then the adapter gets a new empty list.
        RecordStore.getInstance().clear(activity);
        // The list's adapter must be a RecordAdapter.
        RecyclerView list = (RecyclerView) activity.findViewById(Ids.record_list);
        ((RecordAdapter) list.getAdapter()).setRecords(new ArrayList<CallRecord>());
    }
}
