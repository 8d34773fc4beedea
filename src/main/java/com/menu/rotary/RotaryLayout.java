/*
 * Arranges its AppPanel children as pages on a wheel, each rotated 90 degrees from the next around
 * a bottom corner, and turns the whole wheel from one degree value. collectItems must run once the
 * children exist, and it needs at least three panels; it stores them in child order and reapplies
 * the current degree. setDegree wraps the degree into one full turn of items.length times 90
 * degrees, signed by whether the layout is aligned left, and rotates each panel from it. The page
 * helpers give the degree of a page and the turn toward a target. bindItems then fills the first
 * three panels with top, home and recent apps.
 */
package com.menu.rotary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.AppPanel;

import java.util.ArrayList;
import java.util.List;

import org.valmedex.AppIconView;
import org.valmedex.AppInfo;
import org.valmedex.GeometryUtils;
import org.valmedex.HomeAppsEditCallback;
import org.valmedex.LayoutUtils;
import org.valmedex.ListUtils;
import org.valmedex.Logger;
import org.valmedex.LoggerFactory;
import org.valmedex.RotaryItemClickListener;
import org.valmedex.ShortcutManager;
import org.valmedex.TopAppsEditCallback;

public class RotaryLayout extends FrameLayout implements View.OnTouchListener {
	
	private static final Logger LOG = LoggerFactory.getLogger(RotaryLayout.class.getSimpleName());
	
	private PointF origin = new PointF();
	
	private AppPanel[] items;
	private AppPanel firstItem;
	private AppPanel secondItem;
	private AppPanel thirdItem;
	
	private float degree;
	
	private int page = 0;
	
	public RotaryLayout(Context context) {
		super(context);
		setup(context);
	}
	
	public RotaryLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}
	
	public RotaryLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setup(context);
	}
	
	public static View.OnClickListener getClickListener(RotaryLayout layout) {
		return layout.clickListener;
	}
	
	public static List<AppInfo> collectAppInfos(RotaryLayout layout, AppIconView[] views) {
		return layout.toAppInfos(views);
	}
	
	/**
	 * Keeps only views whose tag is an AppInfo, but adds what getAppInfo returns rather than the
	 * tag. A null or empty array gives an empty list without normalizing.
	 */
	private List<AppInfo> toAppInfos(AppIconView[] views) {
		List<AppInfo> list = new ArrayList<>();
		if (views != null && views.length > 0) {
			for (AppIconView view : views) {
				if (view.getTag() instanceof AppInfo) {
					list.add(view.getAppInfo());
				}
			}
			list = ListUtils.normalize(list);
		}
		return list;
	}
	
	public static AppPanel getFirstItem(RotaryLayout layout) {
		return layout.firstItem;
	}
	
	public static AppPanel getSecondItem(RotaryLayout layout) {
		return layout.secondItem;
	}
	
	private void setup(Context context) {
		setPersistentDrawingCache(PERSISTENT_ANIMATION_CACHE | PERSISTENT_SCROLLING_CACHE);
		setDrawingCacheBackgroundColor(Color.BLACK);
		setPage(0);
	}
	
	public void collectItems() {
		List<AppPanel> foundItems = new ArrayList<AppPanel>();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child instanceof AppPanel) {
				AppPanel item = (AppPanel) child;
				foundItems.add(item);
			}
		}
		
		// Panels keep their child order. Indexes 0 to 2 are read at once, so fewer than three
		// panels throws ArrayIndexOutOfBoundsException.
		items = new AppPanel[foundItems.size()];
		foundItems.toArray(items);
		
		firstItem = items[0];
		secondItem = items[1];
		thirdItem = items[2];
		
		// Reapplies the stored degree so the new panels get their rotations straight away.
		setDegree(degree);
	}
	
	public void setDegree(float degree) {
		this.degree = degree;
		if (items != null) {
			boolean alignedLeft = LayoutUtils.isAlignedLeft(this);
			// With three panels aligned left, min is -180 and max is 270; otherwise min is 180 and
			// max is -270.
			float min = alignedLeft ? -items.length * 90 + 90 : items.length * 90 - 90;
			float max = alignedLeft ? items.length * 90 : -items.length * 90;
			
			// Wraps the degree by max, one full turn across all panels, so the stored value stays
			// within a single turn.
			this.degree = GeometryUtils.modulo(degree, max);
			
			// degree may have changed
			
			int multiplier = alignedLeft ? -1 : 1;
			for (int index = 0; index < items.length; index++) {
				AppPanel item = items[index];
				// Before wrapping, panel i sits 90 times i degrees past the wheel's angle,
				// mirrored when aligned left; for example, aligned right at degree 0, panel 2
				// starts from 180.
				item.setRotation(GeometryUtils.wrapFrom(multiplier * 90 * index + this.degree, min, max));
			}
			
			invalidate();
		}
	}
	
	public float getDegree() {
		return degree;
	}
	
	public float getAngle() {
		return 90.0F;
	}
	
	/**
	 * Aligned left, page 2 maps to 180 degrees; otherwise it maps to -180.
	 */
	public float degreeOfPage(int page) {
		boolean alignedLeft = LayoutUtils.isAlignedLeft(this);
		return alignedLeft ? page * 90 : -page * 90;
	}
	
	/**
	 * Compares the direct delta with the delta shifted by one full turn and returns the one with
	 * the smaller magnitude. For example, aligned left with three panels, going from 0 to page 2
	 * gives 180 against 450, so it returns 180.
	 */
	public float shortestDelta(int page, float fromDegree) {
		float delta = degreeOfPage(page) - fromDegree;
		boolean alignedLeft = LayoutUtils.isAlignedLeft(this);
		float maxDegree = alignedLeft ? items.length * 90 : -items.length * 90;
		float otherDeltaDirection = delta + maxDegree;
		if (Math.abs(delta) < Math.abs(otherDeltaDirection)) {
			return delta;
		}
		return otherDeltaDirection;
	}
	
	public void setPage(int page) {
		this.page = page;
		setDegree(degreeOfPage(page));
		invalidate();
	}
	
	public int getPage() {
		return page;
	}
	
	/**
	 * Only the current page's panel is asked, so page must be a valid index into items.
	 */
	public boolean isEditing() {
		return items != null && items.length > 0 ? items[page].isEditMode() : false;
	}
	
	public void exitEditMode() {
		if (items != null && items.length > 0) {
			for (AppPanel item : items) {
				item.setEditMode(false);
			}
		}
	}
	
	/**
	 * Returns the forward turn to the next page, adding a full turn when the target lies behind
	 * the wrapped position; for example, aligned left with a full turn of 270, a target of 90 and
	 * a wrapped position of 200 gives 270 + (90 - 200) = 160.
	 */
	public float snapDegree(float fromDegree) {
		boolean alignedLeft = LayoutUtils.isAlignedLeft(this);
		float maxDegree = alignedLeft ? items.length * 90 : -items.length * 90;
		float modulo = GeometryUtils.modulo(fromDegree, maxDegree);
		float nextDegree = degreeOfPage(GeometryUtils.nextIndex(getPage(), items.length));
		float delta;
		if (alignedLeft) {
			delta = nextDegree > modulo ? nextDegree - modulo : maxDegree + (nextDegree - modulo);
		} else {
			delta = nextDegree > modulo ? maxDegree + (nextDegree - modulo) : nextDegree - modulo;
		}
		return delta;
	}
	
	/**
	 * Mirror of snapDegree that moves to the previous page in the backward direction. When the target
	 * lies ahead of the wrapped position, a full turn is subtracted.
	 */
	public float snapDegreeBackward(float fromDegree) {
		boolean alignedLeft = LayoutUtils.isAlignedLeft(this);
		float maxDegree = alignedLeft ? items.length * 90 : -items.length * 90;
		float modulo = GeometryUtils.modulo(fromDegree, maxDegree);
		float nextDegree = degreeOfPage(GeometryUtils.previousIndex(getPage(), items.length));
		float delta;
		if (alignedLeft) {
			// For example, aligned left with a full turn of 270, a target of 90 and a wrapped
			// position of 30 gives (90 - 30) - 270 = -210.
			delta = nextDegree < modulo ? nextDegree - modulo : (nextDegree - modulo) - maxDegree;
		} else {
			delta = nextDegree < modulo ? (nextDegree - modulo) - maxDegree : nextDegree - modulo;
		}
		return delta;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		
		boolean alignedLeft = LayoutUtils.isAlignedLeft(this);
		
		origin = new PointF(0f, bottom - top);
		
		for (AppPanel item : items) {
			// Each panel pivots on its bottom corner: bottom-left when aligned left and
			// bottom-right otherwise. The rotations set in setDegree turn around this point.
			item.setPivotX(alignedLeft ? 0 : item.getWidth());
			item.setPivotY(item.getHeight());
		}
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Touches go only to the panel on the current page.
		AppPanel item = items[page];
		return item.onTouch(item, event);
	}
	
	/**
	 * One listener is shared by every panel in bindItems and is built with this layout.
	 */
	private final View.OnClickListener clickListener = new RotaryItemClickListener(this);
	
	public void bindItems() {
		ShortcutManager manager = ShortcutManager.getInstance(getContext());
		
		// ListUtils.select caps the first two panels at nine apps each; the recent list goes to
		// the third panel unchanged.
		final int maxIcons = 9;
		
		List<AppInfo> topApps = manager.getTopApps();
		List<AppInfo> apps = ListUtils.select(getContext(), topApps, maxIcons, ListUtils.TOP_APPS);
		firstItem.setApps(apps, true, clickListener);
		
		// Only the first two panels get edit callbacks, each built with this layout and the
		// shortcut manager.
		firstItem.setEditCallback(new TopAppsEditCallback(this, manager));
		
		List<AppInfo> homeApps = manager.getHomeApps();
		apps = ListUtils.select(getContext(), homeApps, maxIcons, ListUtils.HOME_APPS);
		secondItem.setApps(apps, true, clickListener);
		secondItem.setEditCallback(new HomeAppsEditCallback(this, manager));
		
		List<AppInfo> recentApps = manager.getRecentApps();
		thirdItem.setApps(recentApps, false, clickListener);
	}
}
