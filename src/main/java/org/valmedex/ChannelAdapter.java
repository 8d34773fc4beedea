/*
 * Shows a list of Channel items in a RecyclerView, one inflated row per channel with title, rank,
 * counts and two Picasso-loaded images. Each row view is its own click target: onBindViewHolder
 * stores the position as the row's tag, and onClick passes that position to the registered
 * listener. The listener then looks the channel up through getItems. setItems only swaps the list
 * reference and does not notify the view, so callers refresh it themselves.
 */
package org.valmedex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnolia.video.player.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ChannelAdapter extends BaseRecyclerAdapter<BaseViewHolder> implements View.OnClickListener {
    private ChannelClickListener clickListener = null;
    private Context context;
    /**
     * May be null; getItemCount and isEmpty both treat null as an empty list.
     */
    private List<Channel> items;

    public ChannelAdapter(Context context) {
        this.context = context;
    }

    public List<Channel> getItems() {
        return this.items;
    }

    public void setItems(List<Channel> items) {
        this.items = items;
    }

    /**
     * Ignores null, so once a listener is set it stays set.
     */
    public void setOnItemClickListener(ChannelClickListener listener) {
        if (listener != null) {
            this.clickListener = listener;
        }
    }

    public boolean isEmpty() {
        return this.items == null || this.items.isEmpty();
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(org.valmedex.BaseViewHolder holder, int position) {
        // Only ChannelViewHolder rows are bound, and onCreateViewHolder creates no other kind.
        if (holder instanceof ChannelViewHolder) {
            ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
            viewHolder.rootView.setTag(Integer.valueOf(position));
            Channel channel = this.items.get(position);
            viewHolder.titleView.setText(channel.title);
            viewHolder.rankView.setText(channel.rank);
            viewHolder.subscribersCountView.setText(channel.subscribersCount);
            viewHolder.videosCountView.setText(channel.videosCount);
            viewHolder.viewsCountView.setText(channel.videoViewsCount);
            // Images load with the application context rather than the context passed to this
            // adapter.
            Picasso.with(AppContextHolder.getAppContext()).load(channel.cover).into(viewHolder.coverView);
            Picasso.with(AppContextHolder.getAppContext()).load(channel.avatar).into(viewHolder.avatarView);
        }
    }

    @Override
    public void onClick(View view) {
        int position = ((Integer) view.getTag()).intValue();
        if (this.clickListener != null) {
            this.clickListener.onItemClick(view, position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bp, parent, false);
        v.setOnClickListener(this);
        return new ChannelViewHolder(v);
    }
}
