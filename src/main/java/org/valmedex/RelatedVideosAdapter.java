package org.valmedex;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnolia.video.player.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/** The detail screen's related videos: thumbnail and title, a tap goes to the click callback. */
public class RelatedVideosAdapter extends RecyclerView.Adapter<RelatedVideosAdapter.Holder> {
    private final Context context;
    /**
     * May be null until setItems is called; getItemCount treats null as empty.
     */
    private List<Video> items;
    private RelatedItemClickCallback clickCallback;

    public RelatedVideosAdapter(Context context) {
        this.context = context;
    }

    public List<Video> getItems() {
        return items;
    }

    public void setItems(List<Video> items) {
        // Does not notify; callers must call notifyDataSetChanged themselves.
        this.items = items;
    }

    public void setOnItemClickListener(RelatedItemClickCallback callback) {
        clickCallback = callback;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.screens_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        Video video = items.get(position);
        holder.title.setText(video.title);
        if (!TextUtils.isEmpty(video.urlThumbnail)) {
            Picasso.with(context).load(video.urlThumbnail).into(holder.thumb);
        }
        // A new listener on each bind that reads clickCallback at tap time, so
        // setOnItemClickListener can come after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so rows inserted after binding do not
                // shift the reported index.
                if (clickCallback != null) clickCallback.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView title;

        Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.screens_thumb);
            title = view.findViewById(R.id.screens_title);
        }
    }
}
