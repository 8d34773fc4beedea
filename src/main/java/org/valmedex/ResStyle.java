package org.valmedex;

import com.garnolia.video.player.R;

/**
 * The call-end dialog's theme id, read through this class rather than R.
 */
public final class ResStyle {
    public static final int callEndDialogTheme = R.style.CallEndDialogTheme;
}
