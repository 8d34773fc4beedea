package org.valmedex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.dinuscxj.refresh.IRefreshStatus;

/**
 * Pull-to-refresh header: an arc that grows with the pull and spins while refreshing.
 */
public class PullHeaderView extends View implements IRefreshStatus {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private float startAngle;
    private boolean spinning;

    public PullHeaderView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        // Three density-independent pixels, converted to pixels for this screen.
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.GRAY);
    }

    @Override
    public void reset() {
        // startAngle is kept, so the next spin resumes from where the last one stopped.
        spinning = false;
        progress = 0;
        invalidate();
    }

    @Override
    public void refreshing() {
        spinning = true;
        progress = 1;
        invalidate();
    }

    @Override
    public void pullProgress(float pullDistance, float pullProgress) {
        // Capped at 1, so pulling further never draws more than 300 degrees.
        progress = Math.min(1f, pullProgress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // Inset by the stroke width so the stroke is not clipped at the view's edges.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, startAngle, 300 * progress, false, paint);
        if (spinning) {
            // Advances 8 degrees per frame and keeps redrawing while spinning; the modulo keeps
            // the angle within 0 to 359.
            startAngle = (startAngle + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
