/*
 * Makes accessibility services announce a CheckableImageButton as checkable and report its current
 * checked state, for both events and node info.
 */
package org.valmedex;

import android.support.design.widget.CheckableImageButton;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class CheckableAccessDelegate extends AccessibilityDelegateCompat {
   final CheckableImageButton checkableButton;

   public CheckableAccessDelegate(CheckableImageButton button) {
      this.checkableButton = button;
   }

   @Override
   public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
      super.onInitializeAccessibilityEvent(view, event);
      // The state is read from the button each time an event is built, so announcements follow
      // later toggles.
      event.setChecked(this.checkableButton.isChecked());
   }

   @Override
   public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
      super.onInitializeAccessibilityNodeInfo(view, info);
      // Marking the node checkable lets accessibility services announce the checked value set on
      // the next line.
      info.setCheckable(true);
      info.setChecked(this.checkableButton.isChecked());
   }
}
