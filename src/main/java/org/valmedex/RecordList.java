package org.valmedex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finished calls, newest first.
 */
public class RecordList {
    private final List<CallRecord> records = new ArrayList<>();

    public void add(CallRecord record) {
        records.add(record);
        // Re-sorted on every add, so the list is ordered after each insertion.
        Collections.sort(records, new RecordTimeComparator(this));
    }

    public List<CallRecord> getRecords() {
        return records;
    }
}
