package org.valmedex;

import com.garnolia.video.player.R;

public final class ResId {
    /**
     * Ids of the ok and cancel buttons in the call-end layout.
     */
    public static final int okButton = R.id.call_end_ok;
    public static final int cancelButton = R.id.call_end_cancel;
}
