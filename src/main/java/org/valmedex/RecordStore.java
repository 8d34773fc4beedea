package org.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Keeps the finished calls as a JSON array of {number, time} in the app's preferences. */
public class RecordStore {

    private static final String KEY_RECORDS = "records";
    private static final RecordStore instance = new RecordStore();

    public static RecordStore getInstance() {
        return instance;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("data_records", Context.MODE_PRIVATE);
    }

    /** The records, newest first; unreadable data gives none. */
    public List<CallRecord> loadRecords(Context context) {
        RecordList records = new RecordList();
        try {
            // A missing key reads as an empty array.
            JSONArray array = new JSONArray(prefs(context).getString(KEY_RECORDS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Entries go through RecordList.add, so the order in which they are stored does
                // not matter.
                records.add(new CallRecord(o.getString("number"), o.getLong("time")));
            }
        } catch (JSONException e) {
            // One malformed entry discards all records, not only that entry.
            return new ArrayList<>();
        }
        return records.getRecords();
    }

    /** Stores one more finished call; unreadable data is left as it is. */
    public void addRecord(Context context, CallRecord record) {
        try {
            // Rewrites the whole array with the new entry appended unsorted; loadRecords does the
            // ordering.
            JSONArray array = new JSONArray(prefs(context).getString(KEY_RECORDS, "[]"));
            array.put(new JSONObject().put("number", record.getNumber()).put("time", record.getTime()));
            prefs(context).edit().putString(KEY_RECORDS, array.toString()).apply();
        } catch (JSONException e) {
            return;
        }
    }

    public void clear(Context context) {
        prefs(context).edit().remove(KEY_RECORDS).apply();
    }
}
