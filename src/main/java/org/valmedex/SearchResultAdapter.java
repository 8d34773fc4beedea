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
 * Grid cells of Pornstar entries: thumbnail, name and video count. A tap reports the position.
 */
public class SearchResultAdapter extends BaseRecyclerAdapter<BaseViewHolder> implements View.OnClickListener {
    private final Context context;
    /**
     * Null until setItems; getItemCount and isEmpty treat null as empty.
     */
    private List<Pornstar> items;
    private PornstarClickListener clickListener;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    public List<Pornstar> getItems() {
        return items;
    }

    public void setItems(List<Pornstar> items) {
        // Keeps the given list itself, so later changes to it show on the next bind.
        this.items = items;
    }

    public void setOnItemClickListener(PornstarClickListener listener) {
        clickListener = listener;
    }

    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category2_item, parent, false);
        // One listener serves all cells; the position comes from the tag set in onBindViewHolder.
        v.setOnClickListener(this);
        return new PornstarViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        PornstarViewHolder vh = (PornstarViewHolder) holder;
        Pornstar item = items.get(position);
        // Set on every bind, so a recycled cell reports its current position.
        vh.itemView.setTag(position);
        vh.name.setText(item.name);
        vh.count.setText(context.getString(R.string.lists_video_count, item.numberOfVideos));
        if (!TextUtils.isEmpty(item.thumb)) {
            Picasso.with(context).load(item.thumb).into(vh.thumb);
        }
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            // Unboxes the Integer position tag set in onBindViewHolder.
            clickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    static class PornstarViewHolder extends BaseViewHolder {
        final ImageView thumb;
        final TextView name;
        final TextView count;

        PornstarViewHolder(View view) {
            super(view);
            // Views of category2_item, looked up once per holder rather than on each bind.
            thumb = (ImageView) view.findViewById(R.id.category2_thumb);
            name = (TextView) view.findViewById(R.id.category2_name);
            count = (TextView) view.findViewById(R.id.category2_count);
        }
    }
}
