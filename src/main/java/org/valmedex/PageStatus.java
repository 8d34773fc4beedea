package org.valmedex;

import com.garnolia.video.player.R;

public enum PageStatus {
    LOADING(R.layout.page_status_loading),
    LOADING_FAILED(R.layout.page_status_failed),
    EMPTY(R.layout.page_status_empty);

    /**
     * The layout to inflate; the constant itself becomes the inflated view's tag.
     */
    final int layout;

    PageStatus(int layout) {
        this.layout = layout;
    }
}
