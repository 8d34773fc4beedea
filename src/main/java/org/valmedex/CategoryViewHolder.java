/*
 * Holds the icon and title views of one category row. The whole row view doubles as the container
 * that CategoryAdapter makes clickable and tags with the position.
 */
package org.valmedex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnolia.video.player.R;

public class CategoryViewHolder extends BaseViewHolder {
    View containerView;
    ImageView iconView;
    TextView titleView;

    public CategoryViewHolder(View view) {
        super(view);
        this.iconView = (ImageView) view.findViewById(R.id.i0);
        this.titleView = (TextView) view.findViewById(R.id.i1);
        this.containerView = view;
    }
}
