package org.valmedex;

import com.garnolia.video.player.R;

/**
 * The call-end dialog's layout id, read through this class rather than R.
 */
public final class ResLayout {
    public static final int callEndDialog = R.layout.call_end_dialog;
}
