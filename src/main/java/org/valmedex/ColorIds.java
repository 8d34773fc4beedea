package org.valmedex;

import com.garnolia.video.player.R;

/** Colour ids. */
public final class ColorIds {

    /**
     * A resource id, not a colour value; resolve it with ContextUtils.getColor.
     */
    public static final int countHighlight = R.color.countHighlight;
}
