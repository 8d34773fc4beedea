package org.valmedex;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

/**
 * Drag callback that maps drags on the sheet view onto the states of the behavior it wraps.
 */
public class SheetDragCallback extends ViewDragCallback {
   final BottomSheetBehavior behavior;

   public SheetDragCallback(BottomSheetBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public boolean tryCaptureView(View child, int pointerId) {
      // Capture is refused while the state is 1, which onViewDragStateChanged sets when dragging
      // starts, and while t is true.
      if(this.behavior.w == 1) {
         return false;
      } else if(this.behavior.t) {
         return false;
      } else if(this.behavior.w == 3 && this.behavior.b == pointerId) {
         View scroll = (View)this.behavior.g.get();
         if(scroll != null && ViewSupport.canScrollVertically(scroll, -1)) {
            return false;
         }
      }

      return this.behavior.m != null && this.behavior.m.get() == child;
   }

   @Override
   public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
      this.behavior.s(top);
   }

   @Override
   public void onViewDragStateChanged(int state) {
      if(state == 1) {
         this.behavior.f(1);
      }

   }

   /**
    * An upward fling (negative yvel) goes to c with state 3. If s holds and c(...) agrees, the
    * target is h with state 5. With no velocity, the nearer of c and f wins. Any other downward
    * release goes to f with state 4.
    */
   @Override
   public void onViewReleased(View releasedChild, float xvel, float yvel) {
      int targetState;
      int top;
      if(yvel < 0.0F) {
         top = this.behavior.c;
         targetState = 3;
      } else if(this.behavior.s && this.behavior.c(releasedChild, yvel)) {
         top = this.behavior.h;
         targetState = 5;
      } else if(yvel == 0.0F) {
         int currentTop = releasedChild.getTop();
         if(Math.abs(currentTop - this.behavior.c) < Math.abs(currentTop - this.behavior.f)) {
            top = this.behavior.c;
            targetState = 3;
         } else {
            top = this.behavior.f;
            targetState = 4;
         }
      } else {
         top = this.behavior.f;
         targetState = 4;
      }

      // If the helper begins settling, the state is set to 2 and the final state is applied when
      // the posted task runs. Otherwise the target state is applied at once.
      if(this.behavior.k.c(releasedChild.getLeft(), top)) {
         this.behavior.f(2);
         ViewSupport.postOnAnimation(releasedChild, new SettleTask(this.behavior, releasedChild, targetState));
      } else {
         this.behavior.f(targetState);
      }

   }

   @Override
   public int clampViewPositionVertical(View child, int top, int dy) {
      // The top is kept between c and either h (when s is set) or f.
      return MathSupport.clamp(top, this.behavior.c, this.behavior.s?this.behavior.h:this.behavior.f);
   }

   @Override
   public int clampViewPositionHorizontal(View child, int left, int dx) {
      // Returns the current left, so the view never moves sideways.
      return child.getLeft();
   }

   @Override
   public int getViewVerticalDragRange(View child) {
      return this.behavior.s?this.behavior.h - this.behavior.c:this.behavior.f - this.behavior.c;
   }
}
