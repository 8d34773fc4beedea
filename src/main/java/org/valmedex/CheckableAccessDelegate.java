package org.valmedex;

import android.support.design.widget.CheckableImageButton;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Reports the button's checked state to accessibility services, in both events and node info.
 */
public class CheckableAccessDelegate extends AccessibilityDelegate {
   final CheckableImageButton checkableButton;

   public CheckableAccessDelegate(CheckableImageButton button) {
      this.checkableButton = button;
   }

   @Override
   public void init(View view, AccessibilityEvent event) {
      super.init(view, event);
      event.setChecked(this.checkableButton.isChecked());
   }

   @Override
   public void init(View view, NodeInfoCompat info) {
      super.init(view, info);
      // This marks the node checkable so services announce the checked state.
      info.setCheckable(true);
      info.setChecked(this.checkableButton.isChecked());
   }
}
