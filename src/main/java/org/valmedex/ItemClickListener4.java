package org.valmedex;

import android.view.View;

public interface ItemClickListener4 {
    void onItemClick(View view, int position);
}
