/*
 * Turns the consent dialog's positive button into a stored opt-in: a click switches the call-end
 * feature on in CallEndPrefs and then dismisses the dialog that registered this listener.
 */
package org.valmedex;

import android.view.View;

class AcceptClickListener implements View.OnClickListener {
   final CallEndDialog dialog;

   /**
    * Keeps the dialog so the click can close the same instance that CallEndDialog.show wired up.
    */
   AcceptClickListener(CallEndDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      CallEndPrefs prefs = CallEndPrefs.getInstance();
      prefs.setUsingCallEnd(true);
      this.dialog.dismiss();
   }
}
