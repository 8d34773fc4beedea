package org.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the records as a JSON array of {title, time} in the app's preferences. */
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
    public List<DataRecord> loadRecords(Context context) {
        List<DataRecord> records = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs(context).getString(KEY_RECORDS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                records.add(new DataRecord(o.getString("title"), o.getLong("time")));
            }
        } catch (JSONException e) {
            records.clear();
        }
        Collections.sort(records, (a, b) -> Long.compare(b.time, a.time));
        return records;
    }

    public void clear(Context context) {
        prefs(context).edit().remove(KEY_RECORDS).apply();
    }
}
