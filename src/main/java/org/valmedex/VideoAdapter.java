package org.valmedex;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnolia.video.player.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid cells of FeedVideos: thumbnail, title and duration. A tap reports the item's position.
 */
public class VideoAdapter extends BaseRecyclerAdapter<BaseViewHolder> implements View.OnClickListener {
    private final Context context;
    private List<FeedVideo> items;
    private ItemClickCallback clickListener;

    public VideoAdapter(Context context) {
        this.context = context;
    }

    public List<FeedVideo> getItems() {
        return items;
    }

    public void setItems(List<FeedVideo> items) {
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickCallback listener) {
        clickListener = listener;
    }

    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the grid can show before the first page arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        // One listener serves every cell, and the position comes from the tag that
        // onBindViewHolder sets.
        v.setOnClickListener(this);
        return new VideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        VideoViewHolder vh = (VideoViewHolder) holder;
        FeedVideo video = items.get(position);
        // Set on every bind because cells are recycled for other positions; onClick reads it back
        // as an Integer.
        vh.itemView.setTag(position);
        vh.title.setText(video.title);
        // Seconds shown as m:ss, e.g. 125 gives 2:05. Minutes never roll into hours, so 3725 gives
        // 62:05.
        vh.duration.setText(String.format("%d:%02d", video.duration / 60, video.duration % 60));
        // With an empty URL Picasso is not called, so a recycled cell keeps whatever image it
        // already had.
        if (!TextUtils.isEmpty(video.urlThumbnail)) {
            Picasso.with(context).load(video.urlThumbnail).into(vh.thumbnail);
        }
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    static class VideoViewHolder extends BaseViewHolder {
        final ImageView thumbnail;
        final TextView title;
        final TextView duration;

        VideoViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.video_thumbnail);
            title = (TextView) view.findViewById(R.id.video_title);
            duration = (TextView) view.findViewById(R.id.video_duration);
        }
    }
}
