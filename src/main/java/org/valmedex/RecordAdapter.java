package org.valmedex;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Rows of the record screen: number and date of each call. */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {

    private final Context context;
    /**
     * Starts empty, so getItemCount works before setRecords is called.
     */
    private List<CallRecord> records = new ArrayList<>();

    public RecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is stored as given, not copied; later changes to it need another notify.
     */
    public void setRecords(List<CallRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(Layouts.record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CallRecord record = records.get(position);
        holder.title.setText(record.getNumber());
        // Shows the date only, in the device's date format.
        holder.time.setText(DateFormat.getDateFormat(context).format(record.getTime()));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        final TextView title;
        final TextView time;

        Holder(View view) {
            super(view);
            title = (TextView) view.findViewById(Ids.record_title);
            time = (TextView) view.findViewById(Ids.record_time);
        }
    }
}
