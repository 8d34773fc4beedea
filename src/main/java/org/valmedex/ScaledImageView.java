package org.valmedex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

/** The image of an image ad, scaled to fit its frame. */
public class ScaledImageView extends ImageView {
    public ScaledImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** A white rounded frame around the image. */
    public void applyRoundedBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // Both sizes are in dp: on a density-2 screen the radius is 24px and the padding 8px.
        background.setCornerRadius(12 * getResources().getDisplayMetrics().density);
        // The padding insets the image so the white rim shows around it.
        int padding = Math.round(4 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setBackground(background);
    }
}
