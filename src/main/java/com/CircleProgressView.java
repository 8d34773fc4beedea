package com;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import org.valmedex.CountdownListener;

/**
 * A ring that fills over a given duration, reporting the whole seconds left once a second and 0
 * at the end.
 */
public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int circleColor;
    private int arcColor;
    private int duration;
    private int elapsed;
    private CountdownListener callBack;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int left = duration - elapsed;
            // (left + 999) / 1000 rounds up to whole seconds: 2500 ms left shows 3, 1 ms shows 1,
            // and 0 or less shows 0.
            if (callBack != null) callBack.onProgress(Math.max(0, (left + 999) / 1000));
            invalidate();
            // The final tick runs with left at or below 0; it reports 0 and stops reposting. With
            // 2500 ms, ticks run at elapsed 0, 1000, 2000 and 3000, so elapsed can pass duration.
            if (left > 0) {
                elapsed += 1000;
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void configure(int circleColor, int arcColor, int widthPx, int durationMs) {
        this.circleColor = circleColor;
        this.arcColor = arcColor;
        this.duration = durationMs;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(widthPx);
    }

    public void setCallBack(CountdownListener listener) {
        callBack = listener;
    }

    public void start() {
        // Removing any pending tick first keeps a restart from running two tick chains at once.
        handler.removeCallbacks(tick);
        elapsed = 0;
        tick.run();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke width so the whole stroke stays inside the view.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(circleColor);
        canvas.drawOval(bounds, paint);
        paint.setColor(arcColor);
        // The arc starts at 12 o'clock and runs clockwise; a zero duration draws none instead of
        // dividing by zero.
        canvas.drawArc(bounds, -90, duration > 0 ? 360f * elapsed / duration : 0, false, paint);
    }
}
