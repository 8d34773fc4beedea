/*
 * Handles the dialog's negative button: it stores the opt-out, which also records the close time,
 * and then closes the dialog.
 */
package org.valmedex;

import android.view.View;

class DenyClickListener implements View.OnClickListener {
   final CallEndDialog dialog;

   DenyClickListener(CallEndDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      CallEndPrefs prefs = CallEndPrefs.getInstance();
      prefs.setUsingCallEnd(false);
      this.dialog.dismiss();
   }
}
