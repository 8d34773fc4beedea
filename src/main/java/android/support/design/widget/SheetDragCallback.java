package android.support.design.widget;

import android.support.v4.math.MathUtils;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;

/**
 * Drag callback that maps drags on the sheet view onto the states of the behavior it wraps.
 */
public class SheetDragCallback extends ViewDragHelper.Callback {
   final BottomSheetBehavior behavior;

   public SheetDragCallback(BottomSheetBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public boolean tryCaptureView(View child, int pointerId) {
      // Capture is refused while the state is STATE_DRAGGING, which onViewDragStateChanged sets when
      // dragging starts, and while touchingScrollingChild is true.
      if(this.behavior.state == BottomSheetBehavior.STATE_DRAGGING) {
         return false;
      } else if(this.behavior.touchingScrollingChild) {
         return false;
      } else if(this.behavior.state == BottomSheetBehavior.STATE_EXPANDED && this.behavior.activePointerId == pointerId) {
         View scroll = (View)this.behavior.nestedScrollingChildRef.get();
         if(scroll != null && ViewCompat.canScrollVertically(scroll, -1)) {
            return false;
         }
      }

      return this.behavior.viewRef != null && this.behavior.viewRef.get() == child;
   }

   @Override
   public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
      this.behavior.dispatchOnSlide(top);
   }

   @Override
   public void onViewDragStateChanged(int state) {
      if(state == ViewDragHelper.STATE_DRAGGING) {
         this.behavior.setStateInternal(BottomSheetBehavior.STATE_DRAGGING);
      }

   }

   /**
    * An upward fling (negative yvel) goes to fitToContentsOffset with STATE_EXPANDED. If hideable
    * holds and shouldHide(...) agrees, the target is parentHeight with STATE_HIDDEN. With no
    * velocity, the nearer of fitToContentsOffset and collapsedOffset wins. Any other downward
    * release goes to collapsedOffset with STATE_COLLAPSED.
    */
   @Override
   public void onViewReleased(View releasedChild, float xvel, float yvel) {
      int targetState;
      int top;
      if(yvel < 0.0F) {
         top = this.behavior.fitToContentsOffset;
         targetState = BottomSheetBehavior.STATE_EXPANDED;
      } else if(this.behavior.hideable && this.behavior.shouldHide(releasedChild, yvel)) {
         top = this.behavior.parentHeight;
         targetState = BottomSheetBehavior.STATE_HIDDEN;
      } else if(yvel == 0.0F) {
         int currentTop = releasedChild.getTop();
         if(Math.abs(currentTop - this.behavior.fitToContentsOffset) < Math.abs(currentTop - this.behavior.collapsedOffset)) {
            top = this.behavior.fitToContentsOffset;
            targetState = BottomSheetBehavior.STATE_EXPANDED;
         } else {
            top = this.behavior.collapsedOffset;
            targetState = BottomSheetBehavior.STATE_COLLAPSED;
         }
      } else {
         top = this.behavior.collapsedOffset;
         targetState = BottomSheetBehavior.STATE_COLLAPSED;
      }

      // If the helper begins settling, the state is set to STATE_SETTLING and the final state is
      // applied when the posted task runs. Otherwise the target state is applied at once.
      if(this.behavior.viewDragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
         this.behavior.setStateInternal(BottomSheetBehavior.STATE_SETTLING);
         ViewCompat.postOnAnimation(releasedChild, new SettleTask(this.behavior, releasedChild, targetState));
      } else {
         this.behavior.setStateInternal(targetState);
      }

   }

   @Override
   public int clampViewPositionVertical(View child, int top, int dy) {
      // The top is kept between fitToContentsOffset and either parentHeight (when hideable is set) or
      // collapsedOffset.
      return MathUtils.clamp(top, this.behavior.fitToContentsOffset, this.behavior.hideable?this.behavior.parentHeight:this.behavior.collapsedOffset);
   }

   @Override
   public int clampViewPositionHorizontal(View child, int left, int dx) {
      // Returns the current left, so the view never moves sideways.
      return child.getLeft();
   }

   @Override
   public int getViewVerticalDragRange(View child) {
      return this.behavior.hideable?this.behavior.parentHeight - this.behavior.fitToContentsOffset:this.behavior.collapsedOffset - this.behavior.fitToContentsOffset;
   }
}
