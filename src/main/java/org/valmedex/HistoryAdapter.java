package org.valmedex;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnolia.video.player.R;

import java.util.List;

/** The search overlay's suggestion rows, one text each; a tap goes to the callback. */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
    private final Context context;
    private List<String> items;
    private ItemClickListener callback;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the list reference without notifying the adapter, so callers must notify it after
     * changing the list.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setCallback(ItemClickListener callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((TextView) LayoutInflater.from(context).inflate(R.layout.screens_suggestion_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.text.setText(items.get(position));
        // Sets a new listener on each bind. The position is read at tap time, so a moved row
        // reports where it is now.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns NO_POSITION (-1) while the row is being removed.
                if (callback != null) callback.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView view) {
            super(view);
            text = view;
        }
    }
}
