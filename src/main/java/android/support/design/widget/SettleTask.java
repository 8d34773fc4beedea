package android.support.design.widget;

import android.support.v4.view.ViewCompat;
import android.view.View;

/** Steps the sheet's settling each animation frame; when it stops, applies the target state. */
class SettleTask implements Runnable {
   final BottomSheetBehavior behavior;
   final View view;
   final int targetState;

   SettleTask(BottomSheetBehavior behavior, View view, int targetState) {
      this.behavior = behavior;
      this.view = view;
      this.targetState = targetState;
   }

   @Override
   public void run() {
      // While continueSettling(true) reports the view still moving, the task reposts itself each
      // frame; with no drag helper the target state applies at once.
      if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
         ViewCompat.postOnAnimation(view, this);
      } else {
         behavior.setStateInternal(targetState);
      }
   }
}
