/*
 * Callback that receives a clicked channel row and its adapter position.
 */
package org.valmedex;

import android.view.View;

public interface ChannelClickListener {
    void onItemClick(View view, int i);
}
