/*
 * Draws a circular countdown badge: a filled circle, an arc that runs from a full turn down to
 * nothing over duration milliseconds, and a label showing the seconds left or "skip" once they
 * reach zero. setColors must be called before start, because start reads duration when it builds
 * the ValueAnimator. The static accessors expose the seconds counter, sweep, callback, handler and
 * animator to the listener and handler objects that are handed this view.
 */
package com.ixletro.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import org.valmedex.AppUtils;
import org.valmedex.CountdownArcUpdateListener;
import org.valmedex.CountdownEndListener;
import org.valmedex.CountdownTickHandler;
import org.valmedex.VoidCallback;

public class CountdownView extends View {
	
	private Paint textPaint;
	private Paint circlePaint;
	private Paint arcPaint;
	private final Rect textBounds = new Rect();
	private int arcInset = AppUtils.dpToPx(4.0F);
	private int secondsLeft;
	private VoidCallback callback;
	private Handler handler;
	private ValueAnimator animator;
	private int sweep;
	private int duration;
	private boolean running;
	
	public CountdownView(Context context) {
		this(context, null);
		initPaints();
	}
	
	public CountdownView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		initPaints();
	}
	
	public CountdownView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		handler = new CountdownTickHandler(this);
		initPaints();
	}
	
	/**
	 * Post-decrement returns the value before the decrement, so with 2 seconds left it returns 2
	 * and leaves 1.
	 */
	public static int decrementSecondsLeft(CountdownView view) {
		return view.secondsLeft--;
	}
	
	/**
	 * Returns the sweep it stores, so a caller can use the new value in the same expression.
	 */
	public static int setSweep(CountdownView view, int sweep) {
		view.sweep = sweep;
		return sweep;
	}
	
	public static int getSecondsLeft(CountdownView view) {
		return view.secondsLeft;
	}
	
	public static VoidCallback getCallback(CountdownView view) {
		return view.callback;
	}
	
	public static Handler getTickHandler(CountdownView view) {
		return view.handler;
	}
	
	public static ValueAnimator getAnimator(CountdownView view) {
		return view.animator;
	}
	
	private void initPaints() {
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setColor(Color.WHITE);
		textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		
		circlePaint = new Paint();
		circlePaint.setAntiAlias(true);
		circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		
		arcPaint = new Paint();
		arcPaint.setAntiAlias(true);
		arcPaint.setStrokeWidth(AppUtils.dpToPx(2.0F));
		arcPaint.setStyle(Paint.Style.STROKE);
	}
	
	public void setCallBack(VoidCallback callback) {
		this.callback = callback;
	}
	
	/**
	 * Each call resets the count to two seconds and the sweep to a full 360 degrees. The animator
	 * counts from 360 to 0 over duration, which is still 0 if setColors was never called.
	 */
	public void start() {
		running = true;
		secondsLeft = 2;
		sweep = 360;
		animator = ValueAnimator.ofInt(360, 0).setDuration(duration);
		
		animator.addUpdateListener(new CountdownArcUpdateListener(this));
		
		animator.addListener(new CountdownEndListener(this));
		
		invalidate();
		// The first tick is queued one second out as message 0. Every constructor reaches the
		// three-argument one, which creates the handler.
		handler.sendEmptyMessageDelayed(0, 1000);
	}
	
	public void setColors(int circleColor, int arcColor, int textSize, int duration) {
		this.duration = duration;
		
		circlePaint.setColor(circleColor);
		arcPaint.setColor(arcColor);
		textPaint.setTextSize(textSize);
	}
	
	/**
	 * True while secondsLeft is 1 or more; once it reaches 0 the label reads skip.
	 */
	public boolean hasSecondsLeft() {
		return secondsLeft > 0;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if (running) {
			// The radius is half the width, so in a view that is not square the circle is sized to
			// the width only.
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, circlePaint);
			
			// The arc's box is inset by four dp on each side, so its two dp stroke is drawn inside
			// the filled circle.
			RectF bounds = new RectF(arcInset, arcInset, getWidth() - arcInset, getHeight() - arcInset);
			
			// A start angle of -90 puts the arc's start at twelve o'clock, and it sweeps clockwise
			// by sweep degrees.
			canvas.drawArc(bounds, -90, sweep, false, arcPaint);
			
			String text = secondsLeft > 0 ? secondsLeft + " s" : "skip";
			
			textPaint.getTextBounds(text, 0, text.length(), textBounds);
			// Subtracting the text box's exact center from the view center centers the label both
			// ways; for example, a box centered at (20, -8) in a 100 px view is drawn at x 30, y
			// 58.
			canvas.drawText(text, getWidth() / 2 - textBounds.exactCenterX(), getHeight() / 2 - textBounds.exactCenterY(), textPaint);
		}
	}
	
}
