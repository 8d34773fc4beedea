/*
 * Holds the header text view of a separator row, which CategoryAdapter fills with the separator's
 * name.
 */
package org.valmedex;

import android.view.View;
import android.widget.TextView;

import com.garnolia.video.player.R;

public class SeparatorViewHolder extends BaseViewHolder {
    TextView headerView;

    public SeparatorViewHolder(View view) {
        super(view);
        this.headerView = (TextView) view.findViewById(R.id.c3);
    }
}
