/*
 * Looks up the rank, avatar, cover, title and three count views of one channel row once, so
 * ChannelAdapter can fill them on each bind without searching again. The row root is also kept so
 * it can carry the position tag and the click listener.
 */
package org.valmedex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnolia.video.player.R;

class ChannelViewHolder extends BaseViewHolder {
    public ImageView avatarView;
    public ImageView coverView;
    public TextView rankView;
    /**
     * Same object as itemView; ChannelAdapter stores the bound position on it as a tag.
     */
    public View rootView;
    public TextView subscribersCountView;
    public TextView titleView;
    public TextView videosCountView;
    public TextView viewsCountView;

    public ChannelViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        this.rankView = (TextView) itemView.findViewById(R.id.j1);
        this.avatarView = (ImageView) itemView.findViewById(R.id.j2);
        this.coverView = (ImageView) itemView.findViewById(R.id.j0);
        this.titleView = (TextView) itemView.findViewById(R.id.dt);
        this.subscribersCountView = (TextView) itemView.findViewById(R.id.j3);
        this.videosCountView = (TextView) itemView.findViewById(R.id.j4);
        this.viewsCountView = (TextView) itemView.findViewById(R.id.j5);
    }
}
